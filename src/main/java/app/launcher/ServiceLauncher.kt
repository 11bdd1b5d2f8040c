package app.launcher

import android.content.Context
import app.launcher.ContextHolder as ContextHolder2
import app.launcher.SuspendJob as Action

// caseIndex picks which of the item's two loaders runs with the holder's context.
class ServiceLauncher(
	private val item: LabeledItem,
	private val contextHolder: ContextHolder2,
	private val caseIndex: Int,
) : Action {
	/**
	 * Any caseIndex other than 0, negative ones included, runs loadSecond.
	 */
	override suspend fun run(): Any {
		val context = contextHolder.context
		return when (caseIndex) {
			0 -> item.loadFirst(context)
			else -> item.loadSecond(context)
		}
	}
}
