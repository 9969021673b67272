// Stand-in for the Bukkit API.
package org.bukkit.command

fun interface CommandSender {
	fun sendMessage(message: String)
}

interface CommandExecutor {
	fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(val name: String) {
	var executor: CommandExecutor? = null

	/**
	 * Label is always the name and args empty; Bukkit's caller passes both.
	 */
	fun execute(sender: CommandSender) = executor!!.onCommand(sender, this, name, arrayOf())
}
