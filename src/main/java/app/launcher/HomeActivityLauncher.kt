package app.launcher

import dralalio.launcher.ui.HomeActivity

// caseIndex picks which of the home screen's background jobs this instance runs.
class HomeActivityLauncher(
	private val activity: HomeActivity,
	private val caseIndex: Int,
) : SuspendFunction {
	override suspend fun run(): Any {
		when (caseIndex) {
			0 -> {
				val session = activity.session
				ImageLoader.load(session.token)
			}
			// Cases 1, 3 and 4 keep collecting and never return normally.
			1 -> {
				val component = activity.homeComponent() as HomeComponent
				component.actionRunner.run(Callback(activity, 0))
			}
			2 -> {
				// Runs case 1 inside the activity's context, so case 2 also never returns
				// normally.
				Dispatch.withContext(activity.context()) {
					HomeActivityLauncher(activity, 1).run()
				}
			}
			3 -> {
				val component = activity.homeComponent() as HomeComponent
				component.runnerOne.run(Callback(activity, 1))
			}
			4 -> {
				val component = activity.homeComponent() as HomeComponent
				component.runnerTwo.run(Callback(activity, 2))
			}
			else -> {
				// Any index above 4 or below 0 runs case 4 in the activity's context.
				Dispatch.withContext(activity.context()) {
					HomeActivityLauncher(activity, 4).run()
				}
			}
		}
		// Only cases 0 and 2 can reach here; case 0's load result is discarded.
		return Unit
	}
}
