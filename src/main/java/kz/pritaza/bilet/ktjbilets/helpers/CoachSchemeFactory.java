/*
 * Maps a coach type code string to a seat layout, which is a sorted map from an integer key to
 * arrays of Place, by delegating to a CoachSchema. Each known code picks one fixed layout getter.
 * A null or unrecognised code falls back to a layout built from the seat count alone. The schema
 * can be injected; otherwise a CoachSchemaImpl is created.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import java.util.SortedMap;
import java.util.TreeMap;

import kz.pritaza.bilet.ktjbilets.models.Place;

public final class CoachSchemeFactory {
   private final CoachSchema coachSchema;

   public final SortedMap<Integer, Place[]> getSchema(String type, int seatsCount) {
      // Null is checked first because a switch on a null String throws NullPointerException.
      if (type == null) {
         return this.coachSchema.getUnknownScheme(seatsCount);
      } else {
         switch(type) {
         // Two spellings, with and without a leading zero, share the same layout.
         case "1\u041a":
         case "01\u041a":
            return this.coachSchema.get1K();
         case "1\u041b":
            return this.coachSchema.get1L();
         case "4\u041b":
            return this.coachSchema.get4L();
         case "27\u041b":
            return this.coachSchema.get27L();
         case "31\u041b":
            return this.coachSchema.get31L();
         case "32\u041a":
            return this.coachSchema.get32K();
         case "37\u041b":
            return this.coachSchema.get37L();
         case "40\u041a":
            return this.coachSchema.get40K();
         case "41\u041b":
            return this.coachSchema.get41L();
         case "41\u041f":
            return this.coachSchema.get41P();
         case "43\u041a":
            return this.coachSchema.get43K();
         case "44\u041f":
            return this.coachSchema.get44P();
         case "61\u041f":
            return this.coachSchema.get61P();
         case "66\u041a":
            return this.coachSchema.get66K();
         case "67\u041a":
            return this.coachSchema.get67K();
         case "68\u041a":
            return this.coachSchema.get68K();
         case "69\u041a":
            return this.coachSchema.get69K();
         case "71\u041a":
            return this.coachSchema.get71K();
         case "72\u041a":
            return this.coachSchema.get72K();
         case "73\u041a":
            return this.coachSchema.get73K();
         case "77\u041a":
            return this.coachSchema.get77K();
         case "79\u041a":
            return this.coachSchema.get79K();
         // This code gets a fresh empty TreeMap, so callers receive no places rather than the
         // seat-count fallback.
         case "82\u041e":
            return new TreeMap<>();
         case "83\u041a":
            return this.coachSchema.get83K();
         case "83\u041e":
            return this.coachSchema.get83G();
         case "84\u041a":
            return this.coachSchema.get84K();
         case "85\u041a":
            return this.coachSchema.get85K();
         case "97\u0421":
            return this.coachSchema.get97S();
         case "106\u0421":
            return this.coachSchema.get106S();
         case "\u041e090":
            return this.coachSchema.get90G();
         // Any code not listed, including one that differs only in letter case or spacing, falls
         // through to the seat-count layout.
         default:
            return this.coachSchema.getUnknownScheme(seatsCount);
         }
      }
   }

   public CoachSchemeFactory(CoachSchema coachSchema) {
      this.coachSchema = coachSchema;
   }

   /**
    * The default wiring creates its own CoachSchemaImpl; the other constructor lets a different
    * schema be supplied.
    */
   public CoachSchemeFactory() {
      this(new CoachSchemaImpl());
   }
}
