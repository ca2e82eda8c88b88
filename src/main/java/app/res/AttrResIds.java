/*
 * Four attribute-named int ids set in a static block, so callers read them at run time rather than
 * inlining them.
 */
package app.res;

public abstract class AttrResIds {

  public static final int attrFirst;

  public static final int attrSecond;

  public static final int attrThird;

  public static final int attrFourth;

  static {
    attrFirst = 2130772001;
    attrSecond = 2130772002;
    attrThird = 2130772003;
    attrFourth = 2130772004;
  }

}
