/*
 * One theme id, assigned once in the static initializer.
 */
package app.res;

public abstract class StyleResIds {

  public static final int themeId;

  static {
    themeId = 2131886080;
  }

}
