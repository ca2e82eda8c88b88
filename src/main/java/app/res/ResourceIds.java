/*
 * Holds two groups of static data that are read directly through the class, which, being abstract,
 * is never created with new: int constants from 0 to 71, and int arrays of identifier values. The
 * first number in each ATTR_INDEX name equals its value, so dozens of names share one value. The
 * first number in an ATTRS name matches the array's length in cases such as ATTRS_29, ATTRS_42 and
 * ATTRS_6_1. A constant only means something when paired with an array: ATTRS_x[ATTR_INDEX_k]
 * needs the array to hold more than k entries, or Java throws ArrayIndexOutOfBoundsException. The
 * arrays are created once, when the class is initialized, and every reader gets the same objects.
 */
package app.res;

/**
 * Styleable attribute arrays and the indexes of single attributes within them.
 */
public abstract class ResourceIds
{
	/**
	 * Value 0 addresses the first entry and fits every array here except the two empty ones,
	 * ATTRS_0_1 and ATTRS_0_2, where reading it throws. Against ATTRS_1_1,
	 * ATTRS_1_1[ATTR_INDEX_0_1] yields 16842931; against ATTRS_29 the same constant yields
	 * 2130968653.
	 */
	public static final int ATTR_INDEX_0_1 = 0;
	/**
	 * ATTR_INDEX_0_1 through ATTR_INDEX_0_55 all hold 0. The trailing number only keeps the names
	 * apart, so replacing one of them with another leaves behaviour unchanged.
	 */
	public static final int ATTR_INDEX_0_2 = 0;
	public static final int ATTR_INDEX_0_3 = 0;
	public static final int ATTR_INDEX_0_4 = 0;
	public static final int ATTR_INDEX_0_5 = 0;
	public static final int ATTR_INDEX_0_6 = 0;
	public static final int ATTR_INDEX_0_7 = 0;
	public static final int ATTR_INDEX_0_8 = 0;
	public static final int ATTR_INDEX_0_9 = 0;
	public static final int ATTR_INDEX_0_10 = 0;
	public static final int ATTR_INDEX_0_11 = 0;
	public static final int ATTR_INDEX_0_12 = 0;
	public static final int ATTR_INDEX_0_13 = 0;
	public static final int ATTR_INDEX_0_14 = 0;
	public static final int ATTR_INDEX_0_15 = 0;
	public static final int ATTR_INDEX_0_16 = 0;
	public static final int ATTR_INDEX_0_17 = 0;
	public static final int ATTR_INDEX_0_18 = 0;
	public static final int ATTR_INDEX_0_19 = 0;
	public static final int ATTR_INDEX_0_20 = 0;
	public static final int ATTR_INDEX_0_21 = 0;
	public static final int ATTR_INDEX_0_22 = 0;
	public static final int ATTR_INDEX_0_23 = 0;
	public static final int ATTR_INDEX_0_24 = 0;
	/**
	 * These are static final int fields with constant initializers, so javac copies their values
	 * into every class that reads them. Editing a value here reaches such a class only once that
	 * class is recompiled as well.
	 */
	public static final int ATTR_INDEX_0_25 = 0;
	public static final int ATTR_INDEX_0_26 = 0;
	public static final int ATTR_INDEX_0_27 = 0;
	public static final int ATTR_INDEX_0_28 = 0;
	public static final int ATTR_INDEX_0_29 = 0;
	public static final int ATTR_INDEX_0_30 = 0;
	public static final int ATTR_INDEX_0_31 = 0;
	public static final int ATTR_INDEX_0_32 = 0;
	public static final int ATTR_INDEX_0_33 = 0;
	public static final int ATTR_INDEX_0_34 = 0;
	public static final int ATTR_INDEX_0_35 = 0;
	public static final int ATTR_INDEX_0_36 = 0;
	public static final int ATTR_INDEX_0_37 = 0;
	public static final int ATTR_INDEX_0_38 = 0;
	public static final int ATTR_INDEX_0_39 = 0;
	public static final int ATTR_INDEX_0_40 = 0;
	public static final int ATTR_INDEX_0_41 = 0;
	public static final int ATTR_INDEX_0_42 = 0;
	public static final int ATTR_INDEX_0_43 = 0;
	public static final int ATTR_INDEX_0_44 = 0;
	public static final int ATTR_INDEX_0_45 = 0;
	public static final int ATTR_INDEX_0_46 = 0;
	public static final int ATTR_INDEX_0_47 = 0;
	public static final int ATTR_INDEX_0_48 = 0;
	public static final int ATTR_INDEX_0_49 = 0;
	public static final int ATTR_INDEX_0_50 = 0;
	public static final int ATTR_INDEX_0_51 = 0;
	public static final int ATTR_INDEX_0_52 = 0;
	public static final int ATTR_INDEX_0_53 = 0;
	public static final int ATTR_INDEX_0_54 = 0;
	public static final int ATTR_INDEX_0_55 = 0;
	/**
	 * Value 1 needs at least two entries. It throws on the one-entry arrays ATTRS_1_1 to
	 * ATTRS_1_14 as well as on the empty ones. With ATTRS_2_1 it reads 2130969218, the second and
	 * last entry.
	 */
	public static final int ATTR_INDEX_1_1 = 1;
	public static final int ATTR_INDEX_1_2 = 1;
	public static final int ATTR_INDEX_1_3 = 1;
	public static final int ATTR_INDEX_1_4 = 1;
	public static final int ATTR_INDEX_1_5 = 1;
	public static final int ATTR_INDEX_1_6 = 1;
	public static final int ATTR_INDEX_1_7 = 1;
	public static final int ATTR_INDEX_1_8 = 1;
	public static final int ATTR_INDEX_1_9 = 1;
	public static final int ATTR_INDEX_1_10 = 1;
	public static final int ATTR_INDEX_1_11 = 1;
	public static final int ATTR_INDEX_1_12 = 1;
	public static final int ATTR_INDEX_1_13 = 1;
	public static final int ATTR_INDEX_1_14 = 1;
	public static final int ATTR_INDEX_1_15 = 1;
	public static final int ATTR_INDEX_1_16 = 1;
	public static final int ATTR_INDEX_1_17 = 1;
	public static final int ATTR_INDEX_1_18 = 1;
	public static final int ATTR_INDEX_1_19 = 1;
	public static final int ATTR_INDEX_1_20 = 1;
	public static final int ATTR_INDEX_1_21 = 1;
	public static final int ATTR_INDEX_1_22 = 1;
	public static final int ATTR_INDEX_1_23 = 1;
	public static final int ATTR_INDEX_1_24 = 1;
	public static final int ATTR_INDEX_1_25 = 1;
	public static final int ATTR_INDEX_1_26 = 1;
	public static final int ATTR_INDEX_1_27 = 1;
	public static final int ATTR_INDEX_1_28 = 1;
	public static final int ATTR_INDEX_1_29 = 1;
	public static final int ATTR_INDEX_1_30 = 1;
	public static final int ATTR_INDEX_1_31 = 1;
	public static final int ATTR_INDEX_1_32 = 1;
	public static final int ATTR_INDEX_1_33 = 1;
	public static final int ATTR_INDEX_1_34 = 1;
	public static final int ATTR_INDEX_1_35 = 1;
	public static final int ATTR_INDEX_1_36 = 1;
	public static final int ATTR_INDEX_1_37 = 1;
	public static final int ATTR_INDEX_1_38 = 1;
	public static final int ATTR_INDEX_1_39 = 1;
	public static final int ATTR_INDEX_1_40 = 1;
	public static final int ATTR_INDEX_1_41 = 1;
	public static final int ATTR_INDEX_1_42 = 1;
	public static final int ATTR_INDEX_1_43 = 1;
	public static final int ATTR_INDEX_1_44 = 1;
	public static final int ATTR_INDEX_1_45 = 1;
	public static final int ATTR_INDEX_1_46 = 1;
	public static final int ATTR_INDEX_1_47 = 1;
	public static final int ATTR_INDEX_1_48 = 1;
	/**
	 * Value 2 addresses the third entry. ATTRS_3_1[ATTR_INDEX_2_1] gives 2130969348, the last of
	 * its three entries, while every two-entry array, ATTRS_2_1 to ATTRS_2_23, throws at this
	 * position.
	 */
	public static final int ATTR_INDEX_2_1 = 2;
	public static final int ATTR_INDEX_2_2 = 2;
	public static final int ATTR_INDEX_2_3 = 2;
	public static final int ATTR_INDEX_2_4 = 2;
	public static final int ATTR_INDEX_2_5 = 2;
	public static final int ATTR_INDEX_2_6 = 2;
	public static final int ATTR_INDEX_2_7 = 2;
	public static final int ATTR_INDEX_2_8 = 2;
	public static final int ATTR_INDEX_2_9 = 2;
	public static final int ATTR_INDEX_2_10 = 2;
	public static final int ATTR_INDEX_2_11 = 2;
	public static final int ATTR_INDEX_2_12 = 2;
	public static final int ATTR_INDEX_2_13 = 2;
	public static final int ATTR_INDEX_2_14 = 2;
	public static final int ATTR_INDEX_2_15 = 2;
	public static final int ATTR_INDEX_2_16 = 2;
	public static final int ATTR_INDEX_2_17 = 2;
	public static final int ATTR_INDEX_2_18 = 2;
	public static final int ATTR_INDEX_2_19 = 2;
	public static final int ATTR_INDEX_2_20 = 2;
	public static final int ATTR_INDEX_2_21 = 2;
	public static final int ATTR_INDEX_2_22 = 2;
	public static final int ATTR_INDEX_2_23 = 2;
	public static final int ATTR_INDEX_2_24 = 2;
	public static final int ATTR_INDEX_2_25 = 2;
	public static final int ATTR_INDEX_2_26 = 2;
	public static final int ATTR_INDEX_2_27 = 2;
	public static final int ATTR_INDEX_2_28 = 2;
	public static final int ATTR_INDEX_2_29 = 2;
	public static final int ATTR_INDEX_2_30 = 2;
	public static final int ATTR_INDEX_2_31 = 2;
	public static final int ATTR_INDEX_2_32 = 2;
	public static final int ATTR_INDEX_2_33 = 2;
	public static final int ATTR_INDEX_2_34 = 2;
	public static final int ATTR_INDEX_2_35 = 2;
	public static final int ATTR_INDEX_2_36 = 2;
	public static final int ATTR_INDEX_2_37 = 2;
	public static final int ATTR_INDEX_2_38 = 2;
	public static final int ATTR_INDEX_2_39 = 2;
	public static final int ATTR_INDEX_2_40 = 2;
	public static final int ATTR_INDEX_2_41 = 2;
	public static final int ATTR_INDEX_2_42 = 2;
	public static final int ATTR_INDEX_2_43 = 2;
	/**
	 * ATTRS_29[ATTR_INDEX_3_1] is 2130968929. Counting from 0, positions 0 to 2 hold 2130968653,
	 * 2130968660 and 2130968661, so the fourth value is the one returned.
	 */
	public static final int ATTR_INDEX_3_1 = 3;
	public static final int ATTR_INDEX_3_2 = 3;
	public static final int ATTR_INDEX_3_3 = 3;
	public static final int ATTR_INDEX_3_4 = 3;
	public static final int ATTR_INDEX_3_5 = 3;
	public static final int ATTR_INDEX_3_6 = 3;
	public static final int ATTR_INDEX_3_7 = 3;
	public static final int ATTR_INDEX_3_8 = 3;
	public static final int ATTR_INDEX_3_9 = 3;
	public static final int ATTR_INDEX_3_10 = 3;
	public static final int ATTR_INDEX_3_11 = 3;
	public static final int ATTR_INDEX_3_12 = 3;
	public static final int ATTR_INDEX_3_13 = 3;
	public static final int ATTR_INDEX_3_14 = 3;
	public static final int ATTR_INDEX_3_15 = 3;
	public static final int ATTR_INDEX_3_16 = 3;
	public static final int ATTR_INDEX_3_17 = 3;
	public static final int ATTR_INDEX_3_18 = 3;
	public static final int ATTR_INDEX_3_19 = 3;
	public static final int ATTR_INDEX_3_20 = 3;
	public static final int ATTR_INDEX_3_21 = 3;
	public static final int ATTR_INDEX_3_22 = 3;
	public static final int ATTR_INDEX_3_23 = 3;
	public static final int ATTR_INDEX_3_24 = 3;
	public static final int ATTR_INDEX_3_25 = 3;
	public static final int ATTR_INDEX_3_26 = 3;
	public static final int ATTR_INDEX_3_27 = 3;
	public static final int ATTR_INDEX_3_28 = 3;
	public static final int ATTR_INDEX_3_29 = 3;
	public static final int ATTR_INDEX_3_30 = 3;
	public static final int ATTR_INDEX_3_31 = 3;
	public static final int ATTR_INDEX_3_32 = 3;
	public static final int ATTR_INDEX_3_33 = 3;
	public static final int ATTR_INDEX_3_34 = 3;
	public static final int ATTR_INDEX_3_35 = 3;
	public static final int ATTR_INDEX_3_36 = 3;
	public static final int ATTR_INDEX_3_37 = 3;
	/**
	 * Value 4 is the last valid position of a five-entry array; ATTRS_5_1[4] is 2130969257. The
	 * four-entry arrays ATTRS_4_1 to ATTRS_4_9 end at position 3 and throw here.
	 */
	public static final int ATTR_INDEX_4_1 = 4;
	public static final int ATTR_INDEX_4_2 = 4;
	public static final int ATTR_INDEX_4_3 = 4;
	public static final int ATTR_INDEX_4_4 = 4;
	public static final int ATTR_INDEX_4_5 = 4;
	public static final int ATTR_INDEX_4_6 = 4;
	public static final int ATTR_INDEX_4_7 = 4;
	public static final int ATTR_INDEX_4_8 = 4;
	public static final int ATTR_INDEX_4_9 = 4;
	public static final int ATTR_INDEX_4_10 = 4;
	public static final int ATTR_INDEX_4_11 = 4;
	public static final int ATTR_INDEX_4_12 = 4;
	public static final int ATTR_INDEX_4_13 = 4;
	public static final int ATTR_INDEX_4_14 = 4;
	public static final int ATTR_INDEX_4_15 = 4;
	public static final int ATTR_INDEX_4_16 = 4;
	public static final int ATTR_INDEX_4_17 = 4;
	public static final int ATTR_INDEX_4_18 = 4;
	public static final int ATTR_INDEX_4_19 = 4;
	public static final int ATTR_INDEX_4_20 = 4;
	public static final int ATTR_INDEX_4_21 = 4;
	public static final int ATTR_INDEX_4_22 = 4;
	public static final int ATTR_INDEX_4_23 = 4;
	public static final int ATTR_INDEX_4_24 = 4;
	public static final int ATTR_INDEX_4_25 = 4;
	public static final int ATTR_INDEX_4_26 = 4;
	public static final int ATTR_INDEX_4_27 = 4;
	public static final int ATTR_INDEX_4_28 = 4;
	public static final int ATTR_INDEX_4_29 = 4;
	public static final int ATTR_INDEX_4_30 = 4;
	public static final int ATTR_INDEX_4_31 = 4;
	public static final int ATTR_INDEX_4_32 = 4;
	public static final int ATTR_INDEX_4_33 = 4;
	public static final int ATTR_INDEX_4_34 = 4;
	/**
	 * With value 5, ATTRS_6_1[5] returns 2130969932, its final entry. The arrays ATTRS_5_1 to
	 * ATTRS_5_9 hold five entries each and stop at position 4.
	 */
	public static final int ATTR_INDEX_5_1 = 5;
	public static final int ATTR_INDEX_5_2 = 5;
	public static final int ATTR_INDEX_5_3 = 5;
	public static final int ATTR_INDEX_5_4 = 5;
	public static final int ATTR_INDEX_5_5 = 5;
	public static final int ATTR_INDEX_5_6 = 5;
	public static final int ATTR_INDEX_5_7 = 5;
	public static final int ATTR_INDEX_5_8 = 5;
	public static final int ATTR_INDEX_5_9 = 5;
	public static final int ATTR_INDEX_5_10 = 5;
	public static final int ATTR_INDEX_5_11 = 5;
	public static final int ATTR_INDEX_5_12 = 5;
	public static final int ATTR_INDEX_5_13 = 5;
	public static final int ATTR_INDEX_5_14 = 5;
	public static final int ATTR_INDEX_5_15 = 5;
	public static final int ATTR_INDEX_5_16 = 5;
	public static final int ATTR_INDEX_5_17 = 5;
	public static final int ATTR_INDEX_5_18 = 5;
	public static final int ATTR_INDEX_5_19 = 5;
	public static final int ATTR_INDEX_5_20 = 5;
	public static final int ATTR_INDEX_5_21 = 5;
	public static final int ATTR_INDEX_5_22 = 5;
	public static final int ATTR_INDEX_5_23 = 5;
	public static final int ATTR_INDEX_5_24 = 5;
	public static final int ATTR_INDEX_5_25 = 5;
	public static final int ATTR_INDEX_5_26 = 5;
	public static final int ATTR_INDEX_5_27 = 5;
	public static final int ATTR_INDEX_5_28 = 5;
	/**
	 * Value 6 reads the seventh entry. ATTRS_7_1[6] gives 16843667, the last of seven entries, one
	 * above the 16843666 held at position 5.
	 */
	public static final int ATTR_INDEX_6_1 = 6;
	public static final int ATTR_INDEX_6_2 = 6;
	public static final int ATTR_INDEX_6_3 = 6;
	public static final int ATTR_INDEX_6_4 = 6;
	public static final int ATTR_INDEX_6_5 = 6;
	public static final int ATTR_INDEX_6_6 = 6;
	public static final int ATTR_INDEX_6_7 = 6;
	public static final int ATTR_INDEX_6_8 = 6;
	public static final int ATTR_INDEX_6_9 = 6;
	public static final int ATTR_INDEX_6_10 = 6;
	public static final int ATTR_INDEX_6_11 = 6;
	public static final int ATTR_INDEX_6_12 = 6;
	public static final int ATTR_INDEX_6_13 = 6;
	public static final int ATTR_INDEX_6_14 = 6;
	public static final int ATTR_INDEX_6_15 = 6;
	public static final int ATTR_INDEX_6_16 = 6;
	public static final int ATTR_INDEX_6_17 = 6;
	public static final int ATTR_INDEX_6_18 = 6;
	public static final int ATTR_INDEX_6_19 = 6;
	public static final int ATTR_INDEX_6_20 = 6;
	public static final int ATTR_INDEX_6_21 = 6;
	public static final int ATTR_INDEX_6_22 = 6;
	public static final int ATTR_INDEX_6_23 = 6;
	public static final int ATTR_INDEX_6_24 = 6;
	public static final int ATTR_INDEX_6_25 = 6;
	public static final int ATTR_INDEX_6_26 = 6;
	public static final int ATTR_INDEX_6_27 = 6;
	/**
	 * Value 7 picks the eighth entry; in ATTRS_8_1 that is 2130969704, the final value.
	 */
	public static final int ATTR_INDEX_7_1 = 7;
	public static final int ATTR_INDEX_7_2 = 7;
	public static final int ATTR_INDEX_7_3 = 7;
	public static final int ATTR_INDEX_7_4 = 7;
	public static final int ATTR_INDEX_7_5 = 7;
	public static final int ATTR_INDEX_7_6 = 7;
	public static final int ATTR_INDEX_7_7 = 7;
	public static final int ATTR_INDEX_7_8 = 7;
	public static final int ATTR_INDEX_7_9 = 7;
	public static final int ATTR_INDEX_7_10 = 7;
	public static final int ATTR_INDEX_7_11 = 7;
	public static final int ATTR_INDEX_7_12 = 7;
	public static final int ATTR_INDEX_7_13 = 7;
	public static final int ATTR_INDEX_7_14 = 7;
	public static final int ATTR_INDEX_7_15 = 7;
	public static final int ATTR_INDEX_7_16 = 7;
	public static final int ATTR_INDEX_7_17 = 7;
	public static final int ATTR_INDEX_7_18 = 7;
	public static final int ATTR_INDEX_7_19 = 7;
	public static final int ATTR_INDEX_7_20 = 7;
	public static final int ATTR_INDEX_7_21 = 7;
	public static final int ATTR_INDEX_7_22 = 7;
	public static final int ATTR_INDEX_7_23 = 7;
	public static final int ATTR_INDEX_7_24 = 7;
	/**
	 * ATTRS_9_1[8] returns 2130969766, the last entry. Positions 5 to 7 of the same array hold the
	 * consecutive values 2130969351 to 2130969353.
	 */
	public static final int ATTR_INDEX_8_1 = 8;
	public static final int ATTR_INDEX_8_2 = 8;
	public static final int ATTR_INDEX_8_3 = 8;
	public static final int ATTR_INDEX_8_4 = 8;
	public static final int ATTR_INDEX_8_5 = 8;
	public static final int ATTR_INDEX_8_6 = 8;
	public static final int ATTR_INDEX_8_7 = 8;
	public static final int ATTR_INDEX_8_8 = 8;
	public static final int ATTR_INDEX_8_9 = 8;
	public static final int ATTR_INDEX_8_10 = 8;
	public static final int ATTR_INDEX_8_11 = 8;
	public static final int ATTR_INDEX_8_12 = 8;
	public static final int ATTR_INDEX_8_13 = 8;
	public static final int ATTR_INDEX_8_14 = 8;
	public static final int ATTR_INDEX_8_15 = 8;
	public static final int ATTR_INDEX_8_16 = 8;
	public static final int ATTR_INDEX_8_17 = 8;
	public static final int ATTR_INDEX_8_18 = 8;
	public static final int ATTR_INDEX_8_19 = 8;
	public static final int ATTR_INDEX_8_20 = 8;
	public static final int ATTR_INDEX_8_21 = 8;
	public static final int ATTR_INDEX_8_22 = 8;
	/**
	 * Value 9 needs ten entries: ATTRS_10_1[9] reads 2130969969, while the nine-entry ATTRS_9_1 to
	 * ATTRS_9_4 throw.
	 */
	public static final int ATTR_INDEX_9_1 = 9;
	public static final int ATTR_INDEX_9_2 = 9;
	public static final int ATTR_INDEX_9_3 = 9;
	public static final int ATTR_INDEX_9_4 = 9;
	public static final int ATTR_INDEX_9_5 = 9;
	public static final int ATTR_INDEX_9_6 = 9;
	public static final int ATTR_INDEX_9_7 = 9;
	public static final int ATTR_INDEX_9_8 = 9;
	public static final int ATTR_INDEX_9_9 = 9;
	public static final int ATTR_INDEX_9_10 = 9;
	public static final int ATTR_INDEX_9_11 = 9;
	public static final int ATTR_INDEX_9_12 = 9;
	public static final int ATTR_INDEX_9_13 = 9;
	public static final int ATTR_INDEX_9_14 = 9;
	public static final int ATTR_INDEX_9_15 = 9;
	public static final int ATTR_INDEX_9_16 = 9;
	public static final int ATTR_INDEX_9_17 = 9;
	public static final int ATTR_INDEX_9_18 = 9;
	public static final int ATTR_INDEX_9_19 = 9;
	public static final int ATTR_INDEX_9_20 = 9;
	public static final int ATTR_INDEX_9_21 = 9;
	/**
	 * ATTRS_11_1[ATTR_INDEX_10_1] is 2130969462. Positions 1 to 9 of that array hold 2130968967
	 * through 2130968976 but skip 2130968973, so a position cannot be worked out by subtracting
	 * one value from another.
	 */
	public static final int ATTR_INDEX_10_1 = 10;
	public static final int ATTR_INDEX_10_2 = 10;
	public static final int ATTR_INDEX_10_3 = 10;
	public static final int ATTR_INDEX_10_4 = 10;
	public static final int ATTR_INDEX_10_5 = 10;
	public static final int ATTR_INDEX_10_6 = 10;
	public static final int ATTR_INDEX_10_7 = 10;
	public static final int ATTR_INDEX_10_8 = 10;
	public static final int ATTR_INDEX_10_9 = 10;
	public static final int ATTR_INDEX_10_10 = 10;
	public static final int ATTR_INDEX_10_11 = 10;
	public static final int ATTR_INDEX_10_12 = 10;
	public static final int ATTR_INDEX_10_13 = 10;
	public static final int ATTR_INDEX_10_14 = 10;
	public static final int ATTR_INDEX_10_15 = 10;
	public static final int ATTR_INDEX_10_16 = 10;
	/**
	 * Value 11 reads the twelfth entry: ATTRS_12_1[11] is 16844051.
	 */
	public static final int ATTR_INDEX_11_1 = 11;
	public static final int ATTR_INDEX_11_2 = 11;
	public static final int ATTR_INDEX_11_3 = 11;
	public static final int ATTR_INDEX_11_4 = 11;
	public static final int ATTR_INDEX_11_5 = 11;
	public static final int ATTR_INDEX_11_6 = 11;
	public static final int ATTR_INDEX_11_7 = 11;
	public static final int ATTR_INDEX_11_8 = 11;
	public static final int ATTR_INDEX_11_9 = 11;
	public static final int ATTR_INDEX_11_10 = 11;
	public static final int ATTR_INDEX_11_11 = 11;
	public static final int ATTR_INDEX_11_12 = 11;
	public static final int ATTR_INDEX_11_13 = 11;
	public static final int ATTR_INDEX_11_14 = 11;
	/**
	 * ATTRS_13_1[12] is 2130968941. ATTRS_12_5, with twelve entries, throws at this position.
	 */
	public static final int ATTR_INDEX_12_1 = 12;
	public static final int ATTR_INDEX_12_2 = 12;
	public static final int ATTR_INDEX_12_3 = 12;
	public static final int ATTR_INDEX_12_4 = 12;
	public static final int ATTR_INDEX_12_5 = 12;
	public static final int ATTR_INDEX_12_6 = 12;
	public static final int ATTR_INDEX_12_7 = 12;
	public static final int ATTR_INDEX_12_8 = 12;
	public static final int ATTR_INDEX_12_9 = 12;
	public static final int ATTR_INDEX_12_10 = 12;
	public static final int ATTR_INDEX_12_11 = 12;
	public static final int ATTR_INDEX_12_12 = 12;
	public static final int ATTR_INDEX_12_13 = 12;
	public static final int ATTR_INDEX_12_14 = 12;
	/**
	 * ATTRS_14_1[13] returns 2130969994, its last entry.
	 */
	public static final int ATTR_INDEX_13_1 = 13;
	public static final int ATTR_INDEX_13_2 = 13;
	public static final int ATTR_INDEX_13_3 = 13;
	public static final int ATTR_INDEX_13_4 = 13;
	public static final int ATTR_INDEX_13_5 = 13;
	public static final int ATTR_INDEX_13_6 = 13;
	public static final int ATTR_INDEX_13_7 = 13;
	public static final int ATTR_INDEX_13_8 = 13;
	public static final int ATTR_INDEX_13_9 = 13;
	public static final int ATTR_INDEX_13_10 = 13;
	public static final int ATTR_INDEX_13_11 = 13;
	/**
	 * ATTRS_16 has sixteen entries, and value 14 reads its second-to-last, 2130969828. ATTRS_14_1,
	 * ATTRS_14_2 and ATTRS_14_3 end at position 13 and throw.
	 */
	public static final int ATTR_INDEX_14_1 = 14;
	public static final int ATTR_INDEX_14_2 = 14;
	public static final int ATTR_INDEX_14_3 = 14;
	public static final int ATTR_INDEX_14_4 = 14;
	public static final int ATTR_INDEX_14_5 = 14;
	public static final int ATTR_INDEX_14_6 = 14;
	public static final int ATTR_INDEX_14_7 = 14;
	public static final int ATTR_INDEX_14_8 = 14;
	public static final int ATTR_INDEX_14_9 = 14;
	public static final int ATTR_INDEX_14_10 = 14;
	public static final int ATTR_INDEX_14_11 = 14;
	public static final int ATTR_INDEX_14_12 = 14;
	/**
	 * ATTRS_16[ATTR_INDEX_15_1] is 2130969883, the final entry of that array.
	 */
	public static final int ATTR_INDEX_15_1 = 15;
	public static final int ATTR_INDEX_15_2 = 15;
	public static final int ATTR_INDEX_15_3 = 15;
	public static final int ATTR_INDEX_15_4 = 15;
	public static final int ATTR_INDEX_15_5 = 15;
	public static final int ATTR_INDEX_15_6 = 15;
	public static final int ATTR_INDEX_15_7 = 15;
	public static final int ATTR_INDEX_15_8 = 15;
	public static final int ATTR_INDEX_15_9 = 15;
	public static final int ATTR_INDEX_15_10 = 15;
	public static final int ATTR_INDEX_15_11 = 15;
	public static final int ATTR_INDEX_15_12 = 15;
	/**
	 * Value 16 reads the seventeenth entry: ATTRS_17_1[16] gives 2130969642, and ATTRS_17_2[16]
	 * gives 2130969980.
	 */
	public static final int ATTR_INDEX_16_1 = 16;
	public static final int ATTR_INDEX_16_2 = 16;
	public static final int ATTR_INDEX_16_3 = 16;
	public static final int ATTR_INDEX_16_4 = 16;
	public static final int ATTR_INDEX_16_5 = 16;
	public static final int ATTR_INDEX_16_6 = 16;
	public static final int ATTR_INDEX_16_7 = 16;
	public static final int ATTR_INDEX_16_8 = 16;
	public static final int ATTR_INDEX_16_9 = 16;
	public static final int ATTR_INDEX_16_10 = 16;
	public static final int ATTR_INDEX_16_11 = 16;
	/**
	 * ATTRS_19_1[17] is 2130969962.
	 */
	public static final int ATTR_INDEX_17_1 = 17;
	public static final int ATTR_INDEX_17_2 = 17;
	public static final int ATTR_INDEX_17_3 = 17;
	public static final int ATTR_INDEX_17_4 = 17;
	public static final int ATTR_INDEX_17_5 = 17;
	public static final int ATTR_INDEX_17_6 = 17;
	public static final int ATTR_INDEX_17_7 = 17;
	public static final int ATTR_INDEX_17_8 = 17;
	/**
	 * ATTRS_19_1[18] is 2130969964, its last entry, while ATTRS_19_2[18] is 2130969947.
	 */
	public static final int ATTR_INDEX_18_1 = 18;
	public static final int ATTR_INDEX_18_2 = 18;
	public static final int ATTR_INDEX_18_3 = 18;
	public static final int ATTR_INDEX_18_4 = 18;
	public static final int ATTR_INDEX_18_5 = 18;
	public static final int ATTR_INDEX_18_6 = 18;
	public static final int ATTR_INDEX_18_7 = 18;
	public static final int ATTR_INDEX_18_8 = 18;
	/**
	 * ATTRS_21_1[19] is 2130969999.
	 */
	public static final int ATTR_INDEX_19_1 = 19;
	public static final int ATTR_INDEX_19_2 = 19;
	public static final int ATTR_INDEX_19_3 = 19;
	public static final int ATTR_INDEX_19_4 = 19;
	public static final int ATTR_INDEX_19_5 = 19;
	public static final int ATTR_INDEX_19_6 = 19;
	public static final int ATTR_INDEX_19_7 = 19;
	public static final int ATTR_INDEX_19_8 = 19;
	public static final int ATTR_INDEX_19_9 = 19;
	/**
	 * ATTRS_21_1 and ATTRS_21_2 match at positions 0 to 15 and then part. At value 20 the first
	 * returns 2130970000 and the second 2130969999, so a constant checked against one of them
	 * cannot be assumed right for the other.
	 */
	public static final int ATTR_INDEX_20_1 = 20;
	public static final int ATTR_INDEX_20_2 = 20;
	public static final int ATTR_INDEX_20_3 = 20;
	public static final int ATTR_INDEX_20_4 = 20;
	public static final int ATTR_INDEX_20_5 = 20;
	public static final int ATTR_INDEX_20_6 = 20;
	public static final int ATTR_INDEX_20_7 = 20;
	public static final int ATTR_INDEX_20_8 = 20;
	public static final int ATTR_INDEX_20_9 = 20;
	/**
	 * ATTRS_22_1[21] is 2130969883. The same value ends ATTRS_16 at position 15, so one identifier
	 * can sit at different positions in different arrays.
	 */
	public static final int ATTR_INDEX_21_1 = 21;
	public static final int ATTR_INDEX_21_2 = 21;
	public static final int ATTR_INDEX_21_3 = 21;
	public static final int ATTR_INDEX_21_4 = 21;
	public static final int ATTR_INDEX_21_5 = 21;
	public static final int ATTR_INDEX_21_6 = 21;
	public static final int ATTR_INDEX_21_7 = 21;
	public static final int ATTR_INDEX_21_8 = 21;
	public static final int ATTR_INDEX_21_9 = 21;
	/**
	 * ATTRS_23[22] returns 2130969943, the last of its entries.
	 */
	public static final int ATTR_INDEX_22_1 = 22;
	public static final int ATTR_INDEX_22_2 = 22;
	public static final int ATTR_INDEX_22_3 = 22;
	public static final int ATTR_INDEX_22_4 = 22;
	public static final int ATTR_INDEX_22_5 = 22;
	public static final int ATTR_INDEX_22_6 = 22;
	public static final int ATTR_INDEX_22_7 = 22;
	/**
	 * ATTRS_24_1[23] is 2130969685, and ATTRS_24_2[23] is 2130969935.
	 */
	public static final int ATTR_INDEX_23_1 = 23;
	public static final int ATTR_INDEX_23_2 = 23;
	public static final int ATTR_INDEX_23_3 = 23;
	public static final int ATTR_INDEX_23_4 = 23;
	public static final int ATTR_INDEX_23_5 = 23;
	public static final int ATTR_INDEX_23_6 = 23;
	public static final int ATTR_INDEX_23_7 = 23;
	/**
	 * ATTRS_25[24] is 2130969956, its final entry.
	 */
	public static final int ATTR_INDEX_24_1 = 24;
	public static final int ATTR_INDEX_24_2 = 24;
	public static final int ATTR_INDEX_24_3 = 24;
	public static final int ATTR_INDEX_24_4 = 24;
	public static final int ATTR_INDEX_24_5 = 24;
	/**
	 * ATTRS_27_1[25] is 2130969981, one before its last value, 2130969993.
	 */
	public static final int ATTR_INDEX_25_1 = 25;
	public static final int ATTR_INDEX_25_2 = 25;
	public static final int ATTR_INDEX_25_3 = 25;
	public static final int ATTR_INDEX_25_4 = 25;
	public static final int ATTR_INDEX_25_5 = 25;
	/**
	 * ATTRS_27_1[26] is 2130969993, and ATTRS_27_2[26] is 2130969822; both are final entries.
	 */
	public static final int ATTR_INDEX_26_1 = 26;
	public static final int ATTR_INDEX_26_2 = 26;
	public static final int ATTR_INDEX_26_3 = 26;
	public static final int ATTR_INDEX_26_4 = 26;
	/**
	 * ATTRS_29[27] is 2130969918.
	 */
	public static final int ATTR_INDEX_27_1 = 27;
	public static final int ATTR_INDEX_27_2 = 27;
	public static final int ATTR_INDEX_27_3 = 27;
	/**
	 * ATTRS_29[28] is 2130969932, its last entry. ATTRS_27_1 and ATTRS_27_2 are one short and
	 * throw.
	 */
	public static final int ATTR_INDEX_28_1 = 28;
	public static final int ATTR_INDEX_28_2 = 28;
	/**
	 * ATTRS_30[29] is 2130969930, the final value of that array.
	 */
	public static final int ATTR_INDEX_29_1 = 29;
	public static final int ATTR_INDEX_29_2 = 29;
	/**
	 * In ATTRS_35, values 30 to 34 read 2130969772, 2130969773, 2130969774, 2130969775 and
	 * 2130969944.
	 */
	public static final int ATTR_INDEX_30_1 = 30;
	public static final int ATTR_INDEX_30_2 = 30;
	public static final int ATTR_INDEX_30_3 = 30;
	public static final int ATTR_INDEX_31_1 = 31;
	public static final int ATTR_INDEX_31_2 = 31;
	public static final int ATTR_INDEX_31_3 = 31;
	public static final int ATTR_INDEX_32_1 = 32;
	public static final int ATTR_INDEX_32_2 = 32;
	public static final int ATTR_INDEX_32_3 = 32;
	public static final int ATTR_INDEX_33_1 = 33;
	public static final int ATTR_INDEX_33_2 = 33;
	public static final int ATTR_INDEX_33_3 = 33;
	public static final int ATTR_INDEX_34_1 = 34;
	public static final int ATTR_INDEX_34_2 = 34;
	public static final int ATTR_INDEX_34_3 = 34;
	/**
	 * ATTRS_42[35] is 2130969198.
	 */
	public static final int ATTR_INDEX_35_1 = 35;
	public static final int ATTR_INDEX_35_2 = 35;
	public static final int ATTR_INDEX_36_1 = 36;
	public static final int ATTR_INDEX_36_2 = 36;
	public static final int ATTR_INDEX_37_1 = 37;
	public static final int ATTR_INDEX_37_2 = 37;
	/**
	 * Unlike its neighbours, this name carries no second number. ATTRS_42[38] is 2130969681.
	 */
	public static final int ATTR_INDEX_38 = 38;
	public static final int ATTR_INDEX_39_1 = 39;
	public static final int ATTR_INDEX_39_2 = 39;
	public static final int ATTR_INDEX_40_1 = 40;
	public static final int ATTR_INDEX_40_2 = 40;
	public static final int ATTR_INDEX_41_1 = 41;
	public static final int ATTR_INDEX_41_2 = 41;
	/**
	 * Value 42 is one past ATTRS_42's last position, 41, so ATTRS_42[ATTR_INDEX_42] throws.
	 * ATTRS_72[42] gives 2130969176.
	 */
	public static final int ATTR_INDEX_42 = 42;
	public static final int ATTR_INDEX_43 = 43;
	public static final int ATTR_INDEX_44 = 44;
	public static final int ATTR_INDEX_45 = 45;
	public static final int ATTR_INDEX_46 = 46;
	public static final int ATTR_INDEX_47 = 47;
	public static final int ATTR_INDEX_48 = 48;
	public static final int ATTR_INDEX_49 = 49;
	public static final int ATTR_INDEX_50 = 50;
	public static final int ATTR_INDEX_51 = 51;
	public static final int ATTR_INDEX_52 = 52;
	public static final int ATTR_INDEX_53 = 53;
	public static final int ATTR_INDEX_54 = 54;
	public static final int ATTR_INDEX_55 = 55;
	public static final int ATTR_INDEX_56 = 56;
	public static final int ATTR_INDEX_57 = 57;
	public static final int ATTR_INDEX_58 = 58;
	public static final int ATTR_INDEX_59 = 59;
	/**
	 * The single-number constants cover 42 to 59 and then 62 to 71. ATTRS_72[62] is 2130969749.
	 */
	public static final int ATTR_INDEX_62 = 62;
	public static final int ATTR_INDEX_63 = 63;
	public static final int ATTR_INDEX_64 = 64;
	public static final int ATTR_INDEX_65 = 65;
	public static final int ATTR_INDEX_66 = 66;
	public static final int ATTR_INDEX_67 = 67;
	public static final int ATTR_INDEX_68 = 68;
	public static final int ATTR_INDEX_69 = 69;
	public static final int ATTR_INDEX_70 = 70;
	/**
	 * ATTRS_72[71] returns 2130969784, its last entry, so ATTRS_72 accepts every constant in this
	 * class but has no room beyond 71. ATTRS_76[71] is 2130969350.
	 */
	public static final int ATTR_INDEX_71 = 71;
	/**
	 * Each array is built once, when the class initializes. Final fixes only the reference, so a
	 * write such as ATTRS_29[0] = 1 changes the data for every reader. Within ATTRS_29 the values
	 * ascend. Inserting or removing an entry shifts every later position, so the index constants
	 * used with the array must shift with it.
	 */
	public static final int[] ATTRS_29 = { 2130968653, 2130968660, 2130968661, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968973, 2130968999, 2130969000, 2130969043, 2130969174, 2130969182, 2130969188, 2130969189, 2130969193, 2130969212, 2130969234, 2130969380, 2130969535, 2130969610, 2130969618, 2130969619, 2130969777, 2130969781, 2130969918, 2130969932 };
	/**
	 * The value 16842931 also opens ATTRS_4_7, ATTRS_7_3 and ATTRS_35, each time at position 0.
	 */
	public static final int[] ATTRS_1_1 = { 16842931 };
	/**
	 * Its single value, 16843071, also sits at position 0 of ATTRS_13_1 and at position 3 of
	 * ATTRS_72.
	 */
	public static final int[] ATTRS_1_2 = { 16843071 };
	/**
	 * Empty: its length is 0, a for-each loop over it does nothing, and any indexed read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_0_1 = {  };
	/**
	 * ATTRS_6_1 and ATTRS_29 agree at positions 0 and 1 (2130968653, 2130968660) but differ at 2,
	 * where ATTRS_6_1 has 2130968844 and ATTRS_29 has 2130968661. Agreement at one position says
	 * nothing about the next.
	 */
	public static final int[] ATTRS_6_1 = { 2130968653, 2130968660, 2130968844, 2130969174, 2130969781, 2130969932 };
	public static final int[] ATTRS_2_1 = { 2130969073, 2130969218 };
	public static final int[] ATTRS_8_1 = { 16842994, 2130968726, 2130968729, 2130969365, 2130969366, 2130969530, 2130969696, 2130969704 };
	/**
	 * ATTRS_6_9 holds the same six values in the same order, but they are two array objects. ==
	 * between them is false, Arrays.equals is true, and a write to one leaves the other unchanged.
	 */
	public static final int[] ATTRS_6_2 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] ATTRS_2_2 = { 16842960, 16843161 };
	public static final int[] ATTRS_4_1 = { 16843161, 16843849, 16843850, 16843851 };
	/**
	 * 2130969043 stands at position 3 here, at 12 in ATTRS_29, at 1 in ATTRS_7_4 and at 0 in
	 * ATTRS_1_4. To find it, a caller needs the position that belongs to the array in hand.
	 */
	public static final int[] ATTRS_9_1 = { 16842964, 16843919, 16844096, 2130969043, 2130969074, 2130969351, 2130969352, 2130969353, 2130969766 };
	public static final int[] ATTRS_4_2 = { 2130969757, 2130969758, 2130969762, 2130969763 };
	public static final int[] ATTRS_3_1 = { 2130969346, 2130969347, 2130969348 };
	/**
	 * Also empty, yet a separate object from ATTRS_0_1: ATTRS_0_1 == ATTRS_0_2 is false, while
	 * Arrays.equals on the two is true.
	 */
	public static final int[] ATTRS_0_2 = {  };
	public static final int[] ATTRS_4_3 = { 16843033, 2130969745, 2130969915, 2130969916 };
	public static final int[] ATTRS_4_4 = { 16843074, 2130969909, 2130969910, 2130969911 };
	public static final int[] ATTRS_7_1 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	public static final int[] ATTRS_22_1 = { 16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969024, 2130969025, 2130969026, 2130969027, 2130969029, 2130969030, 2130969031, 2130969032, 2130969047, 2130969108, 2130969146, 2130969156, 2130969261, 2130969356, 2130969828, 2130969883 };
	/**
	 * With 127 entries this is the longest array. The index constants stop at 71, where
	 * ATTRS_127[71] is 2130969188, so positions 72 to 126 are reachable only by an index other
	 * than these constants.
	 */
	public static final int[] ATTRS_127 = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968645, 2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968731, 2130968732, 2130968790, 2130968801, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968944, 2130968996, 2130968997, 2130968998, 2130969005, 2130969010, 2130969036, 2130969037, 2130969040, 2130969041, 2130969042, 2130969188, 2130969206, 2130969361, 2130969362, 2130969363, 2130969364, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969563, 2130969564, 2130969565, 2130969609, 2130969611, 2130969627, 2130969630, 2130969631, 2130969632, 2130969661, 2130969664, 2130969666, 2130969667, 2130969733, 2130969734, 2130969791, 2130969851, 2130969853, 2130969854, 2130969855, 2130969857, 2130969858, 2130969859, 2130969860, 2130969871, 2130969872, 2130969936, 2130969937, 2130969940, 2130969941, 2130969987, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010 };
	public static final int[] ATTRS_22_2 = { 2130968654, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130969190, 2130969191, 2130969451, 2130969543, 2130969545, 2130969985, 2130969986 };
	public static final int[] ATTRS_9_2 = { 16843065, 2130969179, 2130969213, 2130969465, 2130969686, 2130969688, 2130969949, 2130969952, 2130969957 };
	public static final int[] ATTRS_17_1 = { 2130968618, 2130968662, 2130969043, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969183, 2130969460, 2130969534, 2130969556, 2130969558, 2130969559, 2130969642 };
	public static final int[] ATTRS_3_2 = { 16843072, 2130968919, 2130969228 };
	public static final int[] ATTRS_24_1 = { 16843039, 16843040, 16843840, 2130968662, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130969167, 2130969387, 2130969388, 2130969389, 2130969556, 2130969558, 2130969559, 2130969562, 2130969673, 2130969681, 2130969685 };
	public static final int[] ATTRS_1_3 = { 2130968625 };
	public static final int[] ATTRS_2_3 = { 2130969626, 2130969684 };
	public static final int[] ATTRS_13_1 = { 16843071, 16843072, 2130968767, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968935, 2130968936, 2130968938, 2130968939, 2130968941 };
	/**
	 * Positions 1 to 3 hold the consecutive values 2130968787 to 2130968789, after 16843016 at
	 * position 0.
	 */
	public static final int[] ATTRS_4_5 = { 16843016, 2130968787, 2130968788, 2130968789 };
	/**
	 * Its positions run 0 to 41, and ATTR_INDEX_41_1 reads 2130969888, the final value.
	 */
	public static final int[] ATTRS_42 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968793, 2130968794, 2130968798, 2130968799, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968817, 2130968818, 2130968819, 2130968821, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969059, 2130969180, 2130969194, 2130969198, 2130969646, 2130969673, 2130969681, 2130969693, 2130969873, 2130969888 };
	public static final int[] ATTRS_7_2 = { 2130968792, 2130968813, 2130968814, 2130968815, 2130969669, 2130969705, 2130969706 };
	public static final int[] ATTRS_3_3 = { 2130969214, 2130969216, 2130969217 };
	public static final int[] ATTRS_2_4 = { 2130968833, 2130968836 };
	public static final int[] ATTRS_3_4 = { 2130968834, 2130969428, 2130969670 };
	public static final int[] ATTRS_24_2 = { 2130968848, 2130968849, 2130968850, 2130968942, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969091, 2130969158, 2130969455, 2130969655, 2130969657, 2130969767, 2130969918, 2130969920, 2130969921, 2130969928, 2130969931, 2130969935 };
	public static final int[] ATTRS_2_5 = { 2130969276, 2130969277 };
	public static final int[] ATTRS_5_1 = { 16843173, 16843551, 16844359, 2130968626, 2130969257 };
	public static final int[] ATTRS_4_6 = { 16843015, 2130968723, 2130968734, 2130968735 };
	/**
	 * ATTRS_124 and ATTRS_122 agree at positions 0 to 12 and first differ at 13, where they hold
	 * 16843551 and 16843189.
	 */
	public static final int[] ATTRS_124 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968680, 2130968681, 2130968682, 2130968786, 2130968924, 2130968925, 2130969023, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969170, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969350, 2130969515, 2130969516, 2130969571, 2130969594, 2130969602, 2130969621, 2130969622, 2130969623, 2130969960, 2130969962, 2130969964, 2130969992 };
	/**
	 * ATTRS_115 differs from ATTRS_124 as early as position 1 (16842965 against 16842960),
	 * although both start with 16842948.
	 */
	public static final int[] ATTRS_115 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968680, 2130968681, 2130968682, 2130968786, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968921, 2130968924, 2130968925, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969170, 2130969269, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969344, 2130969350 };
	public static final int[] ATTRS_2_6 = { 2130968927, 2130969601 };
	public static final int[] ATTRS_122 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968680, 2130968681, 2130968682, 2130968786, 2130968920, 2130968924, 2130968925, 2130968994, 2130969023, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969170, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969350, 2130969515, 2130969516, 2130969571, 2130969594, 2130969602, 2130969623, 2130969962, 2130969964 };
	public static final int[] ATTRS_2_7 = { 2130969256, 2130969765 };
	public static final int[] ATTRS_7_3 = { 16842931, 2130969273, 2130969274, 2130969275, 2130969324, 2130969337, 2130969338 };
	public static final int[] ATTRS_11_1 = { 2130968643, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130969462 };
	public static final int[] ATTRS_8_2 = { 2130968641, 2130968642, 2130968679, 2130968856, 2130969028, 2130969166, 2130969732, 2130969894 };
	public static final int[] ATTRS_1_4 = { 2130969043 };
	public static final int[] ATTRS_7_4 = { 2130968847, 2130969043, 2130969084, 2130969085, 2130969180, 2130969693, 2130969697 };
	public static final int[] ATTRS_2_8 = { 2130968683, 2130968684 };
	public static final int[] ATTRS_17_2 = { 16842766, 2130968662, 2130968663, 2130968698, 2130969043, 2130969059, 2130969099, 2130969100, 2130969180, 2130969192, 2130969453, 2130969616, 2130969646, 2130969673, 2130969681, 2130969693, 2130969980 };
	/**
	 * Its one value repeats position 0 of ATTRS_2_8, whose second entry is 2130968684.
	 */
	public static final int[] ATTRS_1_5 = { 2130968683 };
	public static final int[] ATTRS_2_9 = { 2130969245, 2130969359 };
	public static final int[] ATTRS_8_3 = { 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154 };
	public static final int[] ATTRS_10_1 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969145, 2130969155, 2130969156, 2130969157, 2130969969 };
	public static final int[] ATTRS_3_5 = { 16843017, 16843264, 2130969160 };
	public static final int[] ATTRS_3_6 = { 16842755, 16842960, 16842961 };
	/**
	 * 16842961 is at position 1 here but at 2 in ATTRS_3_6, which places 16842960 before it.
	 */
	public static final int[] ATTRS_2_10 = { 16842755, 16842961 };
	public static final int[] ATTRS_12_1 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
	public static final int[] ATTRS_2_11 = { 16843173, 16844052 };
	public static final int[] ATTRS_14_1 = { 2130968628, 2130968695, 2130968717, 2130968943, 2130968964, 2130969207, 2130969208, 2130969209, 2130969210, 2130969554, 2130969649, 2130969650, 2130969652, 2130969994 };
	public static final int[] ATTRS_7_5 = { 2130969387, 2130969388, 2130969389, 2130969556, 2130969558, 2130969559, 2130969562 };
	/**
	 * Its first ten values run from 16843551 to 16843560 in steps of one, filling positions 0 to
	 * 9.
	 */
	public static final int[] ATTRS_19_1 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969164, 2130969515, 2130969517, 2130969960, 2130969962, 2130969964 };
	public static final int[] ATTRS_21_1 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969164, 2130969515, 2130969517, 2130969962, 2130969964, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000 };
	public static final int[] ATTRS_12_2 = { 2130968966, 2130969023, 2130969164, 2130969254, 2130969517, 2130969571, 2130969573, 2130969574, 2130969575, 2130969576, 2130969707, 2130969962 };
	public static final int[] ATTRS_21_2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969164, 2130969515, 2130969517, 2130969962, 2130969964, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999 };
	public static final int[] ATTRS_13_2 = { 2130969164, 2130969517, 2130969518, 2130969519, 2130969546, 2130969548, 2130969549, 2130969966, 2130969967, 2130969968, 2130969989, 2130969990, 2130969991 };
	/**
	 * Its 76 entries end with 2130969468 at position 75. The highest constant, 71, reads
	 * 2130969350 here.
	 */
	public static final int[] ATTRS_76 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968680, 2130968681, 2130968682, 2130968786, 2130968924, 2130968925, 2130969170, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969350, 2130969452, 2130969457, 2130969464, 2130969468 };
	public static final int[] ATTRS_9_3 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969000, 2130969008, 2130969458, 2130969692 };
	public static final int[] ATTRS_4_7 = { 16842931, 16842996, 16842997, 16843137 };
	public static final int[] ATTRS_2_12 = { 2130969211, 2130969215 };
	public static final int[] ATTRS_2_13 = { 16843436, 16843437 };
	public static final int[] ATTRS_4_8 = { 2130968655, 2130968656, 2130968657, 2130968658 };
	public static final int[] ATTRS_6_3 = { 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405 };
	public static final int[] ATTRS_6_4 = { 16843296, 16843916, 2130969700, 2130969701, 2130969702, 2130969703 };
	public static final int[] ATTRS_22_3 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968952, 2130969043, 2130969193, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969646, 2130969673, 2130969681, 2130969769, 2130969770, 2130969934 };
	public static final int[] ATTRS_4_9 = { 16842766, 2130968791, 2130969669, 2130969706 };
	public static final int[] ATTRS_10_2 = { 16843277, 2130968981, 2130968982, 2130968983, 2130968984, 2130969540, 2130969629, 2130970012, 2130970013, 2130970014 };
	public static final int[] ATTRS_10_3 = { 16843191, 16843192, 16843193, 16843194, 2130969226, 2130969238, 2130969239, 2130969246, 2130969247, 2130969251 };
	public static final int[] ATTRS_13_3 = { 16843237, 2130968770, 2130968793, 2130968795, 2130968796, 2130968797, 2130968798, 2130969646, 2130969673, 2130969681, 2130969759, 2130969769, 2130969770 };
	public static final int[] ATTRS_11_2 = { 16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968734, 2130968785, 2130968800, 2130969062, 2130969069, 2130969982 };
	public static final int[] ATTRS_2_14 = { 2130969760, 2130969761 };
	public static final int[] ATTRS_5_2 = { 2130969001, 2130969006, 2130969007, 2130969009, 2130969262 };
	public static final int[] ATTRS_2_15 = { 2130968734, 2130969982 };
	/**
	 * The pair 2130969673, 2130969681 also appears side by side in ATTRS_8_4 at positions 6 and 7,
	 * in ATTRS_35 at 28 and 29, in ATTRS_42 at 37 and 38, and in ATTRS_72 at 60 and 61.
	 */
	public static final int[] ATTRS_2_16 = { 2130969673, 2130969681 };
	public static final int[] ATTRS_6_5 = { 2130969897, 2130969898, 2130969899, 2130969953, 2130969954, 2130969955 };
	/**
	 * ATTRS_3_7 and ATTRS_3_8 differ only at position 0, 16843958 against 16842804; positions 1
	 * and 2 hold the same values.
	 */
	public static final int[] ATTRS_3_7 = { 16843958, 16844159, 2130969356 };
	public static final int[] ATTRS_3_8 = { 16842804, 16844159, 2130969356 };
	public static final int[] ATTRS_2_17 = { 2130968835, 2130969255 };
	public static final int[] ATTRS_5_3 = { 2130969381, 2130969383, 2130969534, 2130969778, 2130969919 };
	public static final int[] ATTRS_6_6 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	public static final int[] ATTRS_23 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968928, 2130969199, 2130969200, 2130969544, 2130969687, 2130969943 };
	public static final int[] ATTRS_9_4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969615, 2130969771 };
	public static final int[] ATTRS_6_7 = { 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474 };
	public static final int[] ATTRS_10_4 = { 2130968631, 2130968634, 2130969023, 2130969514, 2130969516, 2130969571, 2130969621, 2130969622, 2130969623, 2130969962 };
	public static final int[] ATTRS_2_18 = { 2130969547, 2130969550 };
	public static final int[] ATTRS_6_8 = { 2130968638, 2130968965, 2130969269, 2130969475, 2130969515, 2130969694 };
	public static final int[] ATTRS_2_19 = { 2130968985, 2130969270 };
	public static final int[] ATTRS_3_9 = { 2130969825, 2130969826, 2130969827 };
	public static final int[] ATTRS_5_4 = { 16843093, 16843097, 16843173, 2130969386, 2130969673 };
	public static final int[] ATTRS_14_2 = { 2130968662, 2130969043, 2130969224, 2130969225, 2130969230, 2130969231, 2130969235, 2130969236, 2130969237, 2130969249, 2130969250, 2130969251, 2130969260, 2130969459 };
	public static final int[] ATTRS_5_5 = { 2130969173, 2130969233, 2130969461, 2130969556, 2130969562 };
	public static final int[] ATTRS_35 = { 16842931, 16842964, 16842973, 16843039, 2130968701, 2130969006, 2130969007, 2130969034, 2130969043, 2130969173, 2130969225, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969248, 2130969251, 2130969252, 2130969459, 2130969673, 2130969681, 2130969772, 2130969773, 2130969774, 2130969775, 2130969944 };
	public static final int[] ATTRS_2_20 = { 2130968832, 2130969823 };
	public static final int[] ATTRS_19_2 = { 2130968644, 2130969020, 2130969021, 2130969022, 2130969354, 2130969448, 2130969456, 2130969520, 2130969538, 2130969552, 2130969648, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969945, 2130969946, 2130969947 };
	public static final int[] ATTRS_3_10 = { 16843126, 16843465, 2130969553 };
	public static final int[] ATTRS_1_6 = { 2130969756 };
	public static final int[] ATTRS_5_6 = { 16842972, 16843551, 2130969312, 2130969515, 2130969992 };
	public static final int[] ATTRS_1_7 = { 2130969428 };
	public static final int[] ATTRS_2_21 = { 2130969466, 2130969984 };
	public static final int[] ATTRS_2_22 = { 2130969555, 2130969561 };
	public static final int[] ATTRS_12_3 = { 16842948, 16842987, 16842993, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969271, 2130969645, 2130969731, 2130969746 };
	public static final int[] ATTRS_1_8 = { 2130969219 };
	public static final int[] ATTRS_1_9 = { 2130968690 };
	public static final int[] ATTRS_12_4 = { 16842804, 16843087, 16843088, 2130968986, 2130968989, 2130969043, 2130969159, 2130969181, 2130969534, 2130969769, 2130969770, 2130969917 };
	public static final int[] ATTRS_27_1 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633, 2130968646, 2130968837, 2130968918, 2130968988, 2130969168, 2130969173, 2130969181, 2130969201, 2130969268, 2130969624, 2130969625, 2130969658, 2130969659, 2130969660, 2130969776, 2130969785, 2130969981, 2130969993 };
	public static final int[] ATTRS_10_5 = { 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957 };
	public static final int[] ATTRS_11_3 = { 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969673, 2130969681, 2130969769, 2130969770 };
	public static final int[] ATTRS_8_4 = { 16843039, 16843040, 16843840, 2130968662, 2130968685, 2130968946, 2130969673, 2130969681 };
	public static final int[] ATTRS_25 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969171, 2130969172, 2130969258, 2130969259, 2130969467, 2130969895, 2130969896, 2130969900, 2130969901, 2130969902, 2130969906, 2130969907, 2130969908, 2130969912, 2130969913, 2130969914, 2130969949, 2130969950, 2130969951, 2130969956 };
	public static final int[] ATTRS_3_11 = { 2130969728, 2130969729, 2130969730 };
	public static final int[] ATTRS_10_6 = { 16843039, 2130968613, 2130968635, 2130968659, 2130968662, 2130968663, 2130969043, 2130969449, 2130969673, 2130969681 };
	public static final int[] ATTRS_5_7 = { 16842930, 16843126, 16843131, 16843362, 2130969610 };
	public static final int[] ATTRS_2_23 = { 16842960, 2130968926 };
	public static final int[] ATTRS_6_9 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] ATTRS_1_10 = { 16843161 };
	public static final int[] ATTRS_1_11 = { 2130968990 };
	public static final int[] ATTRS_14_3 = { 16843044, 16843045, 16843074, 2130969695, 2130969739, 2130969789, 2130969790, 2130969792, 2130969903, 2130969904, 2130969905, 2130969948, 2130969958, 2130969959 };
	/**
	 * 2130969982 is also the final entry of ATTRS_2_15, at position 1, and of ATTRS_11_2, at
	 * position 10.
	 */
	public static final int[] ATTRS_1_12 = { 2130969982 };
	public static final int[] ATTRS_3_12 = { 16842754, 16842994, 16843087 };
	/**
	 * Its values lie between 2130969793 and 2130969822 but are not consecutive, since 2130969795,
	 * 2130969816 and 2130969819 are absent. Position equals value minus the first value only at
	 * positions 0 and 1.
	 */
	public static final int[] ATTRS_27_2 = { 2130969793, 2130969794, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969817, 2130969818, 2130969820, 2130969821, 2130969822 };
	/**
	 * Positions 12 to 15 hold 2130969146, 2130969156, 2130969828 and 2130969883, values that
	 * ATTRS_22_1 also contains.
	 */
	public static final int[] ATTRS_16 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969146, 2130969156, 2130969828, 2130969883 };
	public static final int[] ATTRS_1_13 = { 2130969878 };
	/**
	 * Its 72 entries give positions 0 to 71, the same span as the index constants in this class.
	 */
	public static final int[] ATTRS_72 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969070, 2130969071, 2130969075, 2130969175, 2130969176, 2130969177, 2130969178, 2130969184, 2130969185, 2130969186, 2130969187, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969598, 2130969599, 2130969600, 2130969612, 2130969613, 2130969614, 2130969673, 2130969681, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969782, 2130969783, 2130969784 };
	public static final int[] ATTRS_3_13 = { 16842804, 2130969057, 2130969058 };
	/**
	 * ATTRS_30 and ATTRS_29 both hold the run 2130968929 to 2130968934, at positions 5 to 10 here
	 * and 3 to 8 there.
	 */
	public static final int[] ATTRS_30 = { 16842927, 16843072, 2130968724, 2130968845, 2130968846, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130969380, 2130969382, 2130969450, 2130969459, 2130969532, 2130969533, 2130969610, 2130969777, 2130969779, 2130969780, 2130969918, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969929, 2130969930 };
	public static final int[] ATTRS_8_5 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662 };
	public static final int[] ATTRS_12_5 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969960 };
	public static final int[] ATTRS_11_4 = { 16842960, 2130968652, 2130968922, 2130968923, 2130969038, 2130969270, 2130969512, 2130969571, 2130969747, 2130969961, 2130969963 };
	public static final int[] ATTRS_5_8 = { 2130968926, 2130969638, 2130969639, 2130969640, 2130969641 };
	public static final int[] ATTRS_5_9 = { 16842752, 16842970, 2130969557, 2130969560, 2130969893 };
	public static final int[] ATTRS_3_14 = { 16842964, 2130968662, 2130968663 };
	public static final int[] ATTRS_1_14 = { 16842948 };
	/**
	 * 16842960 is at position 0 here, as it is in ATTRS_2_2, ATTRS_2_23 and ATTRS_11_4, but it
	 * sits at position 1 in ATTRS_6_6.
	 */
	public static final int[] ATTRS_3_15 = { 16842960, 16842994, 16842995 };
}
