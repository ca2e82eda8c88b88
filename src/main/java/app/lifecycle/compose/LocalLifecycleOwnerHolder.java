/*
 * Resolves one CompositionLocal during static initialization and returns that same object from
 * every getLocalLifecycleOwner call. The class is loaded by name, and its static getter is checked
 * for the marker annotation and invoked only when unmarked. Every throwable on the way becomes a
 * result failure and then null, and null selects the throwing fallback local.
 */
package app.lifecycle.compose;

import results.CompositionLocalAnnotation;
import results.ResultFailure;
import results.ResultWrapper;

import androidx.lifecycle.w_2;

import support.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import composition.CompositionLocal;
import composition.CompositionLocals;

/**
 * Looks up the platform's LocalLifecycleOwner by reflection. When the getter is missing, carries
 * the marker annotation or fails, a local is used whose default throws when read.
 */
public abstract class LocalLifecycleOwnerHolder {

  private static final CompositionLocal localLifecycleOwner;

  static {
    Object result;
    ResultWrapper.CompanionObject companion = ResultWrapper.Companion;
    try {
      // Uses the loader that loaded w_2; the check turns a null loader into an exception, which
      // the catch below routes to the fallback.
      ClassLoader classLoader = w_2.class.getClassLoader();
      Intrinsics.checkNotNull(classLoader);

      Class<?> utilsClass = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
      Method propertyGetter = utilsClass.getMethod("getLocalLifecycleOwner");

      Annotation[] annotations = propertyGetter.getAnnotations();
      int index = 0;
      int length = annotations.length;

      CompositionLocal found;
      // Scans the annotations in order; the first marker annotation leaves the loop with no local,
      // and only a fully scanned, unmarked getter is invoked.
      while(true) {
        if (index < length) {
          if (!(annotations[index] instanceof CompositionLocalAnnotation)) {
            ++index;
            continue;
          }
          // an annotated getter is not used
        } else {
          // The getter is static, so it is invoked with a null receiver; a result that is not a
          // CompositionLocal also falls through to null.
          Object invokeResult = propertyGetter.invoke(null);
          if (invokeResult instanceof CompositionLocal) {
            found = (CompositionLocal) invokeResult;
            break;
          }
        }

        found = null;
        break;
      }

      result = ResultWrapper.wrap(found);
    } catch (Throwable failure) {
      companion = ResultWrapper.Companion;
      result = ResultWrapper.wrap(ResultFailure.createFailure(failure));
    }

    if (ResultWrapper.isFailure(result)) {
      result = null;
    }

    CompositionLocal foundLocalLifecycleOwner = (CompositionLocal) result;
    if (foundLocalLifecycleOwner == null) {
      CompositionLocal fallbackLocal = CompositionLocals.compositionLocalWithDefault(LifecycleOwnerFallback.instance);
      foundLocalLifecycleOwner = fallbackLocal;
    }

    localLifecycleOwner = foundLocalLifecycleOwner;
  }

  public static final CompositionLocal getLocalLifecycleOwner() {
    return localLifecycleOwner;
  }

}
