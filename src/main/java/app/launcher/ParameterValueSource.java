package app.launcher;

public final class ParameterValueSource extends ValueSourceBase {

  public final BufferedValueProvider valueProvider;

  public ParameterValueSource(final ParameterSet parameters, final String rawValue,
      final String rawNumber) {
    this.parameters = parameters;
    this.rawValue = rawValue;
    this.rawNumber = rawNumber;
    // Needs at least two entries; the one at index 1 must be an EntrySource, or the cast throws.
    EntrySource parameter =
        (EntrySource)
            parameters.entries.get(1);
    // The fields are set above because the wrapper receives this before construction finishes.
    EntrySourceWrapper provider =
        new EntrySourceWrapper(parameter, this);
    this.valueProvider = new BufferedValueProvider(provider);
  }

  public final ParameterSet parameters;
  public final String rawValue;
  public final String rawNumber;

  @Override
  public final ParsedValue getParsedValue() {
    ParsedValue result = null;
    String value = rawValue;
    if (value != null) {
      ParsedValueCompanion companion = ParsedValue.Companion;
      try {
        result = ValueParsers.parse(value);
      } catch (IllegalArgumentException e) {
        // an unparseable value yields null
      }
    }
    return result;
  }

  @Override
  public final long getLongValue() {
    // Both a missing and an unparseable number give -1, so a literal "-1" cannot be told apart
    // from them.
    long result = -1L;
    String number = rawNumber;
    if (number != null) {
      byte[] bytes = ByteConstants.BYTES;
      try {
        result = Long.parseLong(number);
      } catch (NumberFormatException e) {
        // an unparseable number yields -1
      }
    }
    return result;
  }

  @Override
  public final ValueProvider getValueProvider() {
    return valueProvider;
  }
}
