package app.launcher

import androidx.lifecycle.Observer

/** A LiveData observer handing each value to a function. */
class ObserverAdapter(val index: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Every emitted value, including null, goes straight to the function.
     */
    override fun onChanged(value: Any?) = function(value)
}
