package dralalio.launcher.ui

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.launcher.ScreenHost

/** The launcher's main activity: the home screen. */
class HomeActivity : AppCompatActivity(), ScreenHost {
    /** The search page and the other home pages run in this activity. */
    override fun getContext(): Context = this

    lateinit var contentContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentContainer = FrameLayout(this)
        setContentView(contentContainer)
    }
}
