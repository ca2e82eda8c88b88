/*
 * Two view-type constants: HEADER is 0 and BODY is 1.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

public final class RvNotificationsAdapterKt {
   public static final int BODY = 1;
   public static final int HEADER = 0;
}
