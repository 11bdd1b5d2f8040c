/*
 * Continuation frame for WeatherViewModel.process. When resumed, it saves the incoming value in
 * input, sets the sign bit of flags and calls process with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueTask extends ContinuationImpl {

  public final WeatherViewModel driver;

  public Object result;

  public Object input;

  public int flags;

  public ValueTask(WeatherViewModel driver, Continuation doneContinuation) {
    super(doneContinuation);
    this.driver = driver;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // sign bit marks the state machine as resumed
    this.flags |= (1 << 31);
    return driver.process(this);
  }
}
