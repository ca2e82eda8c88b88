/*
 * Holds a text resource id, a text, a link and a rules resource id. toString and hashCode use only
 * the first three, so resRules never affects either.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

public final class OffertHelper {
   int textId;
   String text;
   String link;
   int resRules;

   public OffertHelper(int textId, String text, String link, int resRules) {
      this.textId = textId;
      this.text = text;
      this.link = link;
      this.resRules = resRules;
   }

   public String toString() {
      return "LinkedText(titleId=" + this.textId + ", text=" + this.text + ", url=" + this.link + ")";
   }

   public int hashCode() {
      int id = this.textId;
      String temp = this.text;
      int result = (temp != null ? temp.hashCode() : 0) + id * 31;
      temp = this.link;
      return result * 31 + (temp != null ? temp.hashCode() : 0);
   }
}
