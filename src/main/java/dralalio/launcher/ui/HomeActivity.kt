package dralalio.launcher.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** The launcher's main activity: the home screen. */
class HomeActivity : AppCompatActivity() {
    lateinit var contentContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentContainer = FrameLayout(this)
        setContentView(contentContainer)
    }
}
