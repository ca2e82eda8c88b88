/*
 * Three layout-named int ids, assigned in a static initializer rather than as constant
 * expressions.
 */
package app.res;

public abstract class LayoutResIds {

  public static final int layoutFirst;

  public static final int layoutSecond;

  public static final int layoutThird;

  static {
    layoutFirst = 2131427330;
    layoutSecond = 2131427368;
    layoutThird = 2131427380;
  }

}
