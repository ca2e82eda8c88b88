/*
 * Zero-argument function used as the default of the fallback lifecycle-owner local; its one shared
 * instance never returns from invoke and always throws IllegalStateException.
 */
package app.lifecycle.compose;

import androidx.lifecycle.w_2;

import functions.Function0;

import support.LambdaFunction;

final class LifecycleOwnerFallback extends LambdaFunction implements Function0 {

  public static final LifecycleOwnerFallback instance = new LifecycleOwnerFallback();

  LifecycleOwnerFallback() {
    super(0);
  }

  @Override
  public final w_2 invoke() {
    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
  }

}
