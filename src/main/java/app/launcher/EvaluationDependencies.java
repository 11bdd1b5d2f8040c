/*
 * Bundles twelve collaborators, among them an Android Context and SharedPreferences, into one
 * immutable holder. The constructor sets each one once and exposes it as a public final field;
 * there is no logic beyond assignment.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class EvaluationDependencies {

  public final ArrayProvider arrayProvider;
  public final Context context;

  public final DurationProvider durationProvider;

  public final ExpressionProvider expressionProvider;

  public final FunctionProvider functionProvider;

  public final BooleanProvider booleanProvider;

  public final SharedPreferences preferences;
  public final Sorter cacheProvider;
  public final EventChannel stringProvider;

  public final NumberProvider numberProvider;

  public final Auth2 dateTimeProvider;
  public final Cache parserProvider;

  /**
   * Each argument is stored unchanged with no null checks, so a field is null whenever the caller
   * passed null. The parameter order differs from the field declaration order, so callers must
   * follow this signature rather than the field list.
   */
  public EvaluationDependencies(
      Context context,
      SharedPreferences preferences,
      Sorter cacheProvider,
      EventChannel stringProvider,
      NumberProvider numberProvider,
      Auth2 dateTimeProvider,
      Cache parserProvider,
      DurationProvider durationProvider,
      FunctionProvider functionProvider,
      ExpressionProvider expressionProvider,
      ArrayProvider arrayProvider,
      BooleanProvider booleanProvider) {
    this.context = context;
    this.preferences = preferences;
    this.cacheProvider = cacheProvider;
    this.stringProvider = stringProvider;
    this.numberProvider = numberProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.parserProvider = parserProvider;
    this.durationProvider = durationProvider;
    this.functionProvider = functionProvider;
    this.expressionProvider = expressionProvider;
    this.arrayProvider = arrayProvider;
    this.booleanProvider = booleanProvider;
  }
}
