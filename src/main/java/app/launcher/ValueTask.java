package app.launcher;

public final class ValueTask extends Continuation {

  public final WeatherViewModel driver;

  public ByteBuffer2 result;

  public Object input;

  public int flags;

  public ValueTask(WeatherViewModel driver, Continuation doneContinuation) {
    super(doneContinuation);
    this.driver = driver;
  }

  @Override
  public final Object apply(Object input) {
    this.input = input;
    // sign bit marks the state machine as resumed
    this.flags |= (1 << 31);
    return driver.process(this);
  }
}
