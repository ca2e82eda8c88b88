/*
 * Three string-named int ids, set once when the class initializes and not inlined as constants.
 */
package app.res.strings;

public abstract class StringResIds {

  public static final int stringResIdFirst;

  public static final int stringResIdSecond;

  public static final int stringResIdThird;

  static {
    stringResIdFirst = 2132017384;
    stringResIdSecond = 2132017616;
    stringResIdThird = 2132017953;
  }

}
