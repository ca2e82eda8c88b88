/*
 * Assigns fixed integer ids to the bindable property names used by data binding, with 0 reserved
 * for _all. The same id-to-name pairs are repeated in DataBinderMapperImpl's InnerBrLookup, so
 * adding or renumbering a constant here needs the matching entry there.
 */
package kz.pritaza.bilet.ktjbilets;

public class BR {
  /**
   * Id 0 stands for all properties at once rather than any single field.
   */
  public static final int _all = 0;

  public static final int birthDate = 1;

  public static final int birthDateValid = 2;

  public static final int checked = 3;

  public static final int citizenship = 4;

  public static final int discountNumValid = 5;

  public static final int discountNumber = 6;

  public static final int docNumber = 7;

  public static final int docNumberInp = 8;

  public static final int docNumberLength = 9;

  public static final int docNumberValid = 10;

  public static final int docTypeId = 11;

  public static final int firstName = 12;

  public static final int firstNameValid = 13;

  public static final int genderId = 14;

  public static final int iin = 15;

  public static final int iinRequired = 16;

  public static final int iinValid = 17;

  public static final int isNumber = 18;

  public static final int lastName = 19;

  public static final int lastNameValid = 20;

  public static final int letterSpacing = 21;

  public static final int passengerForm = 22;

  /**
   * Both spellings exist as distinct ids, 23 here and 24 below, so they are not interchangeable.
   */
  public static final int patronimic = 23;

  public static final int patronymic = 24;

  public static final int phoneNumValid = 25;

  public static final int phoneNumber = 26;

  public static final int responseInfo = 27;

  public static final int tariffId = 28;

  public static final int withoutPlace = 29;
}
