/*
 * Empty class with no members.
 */
package kz.pritaza.bilet.ktjbilets;

public class DataBindingTriggerClass {
}
