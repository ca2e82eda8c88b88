/*
 * Room type converters that store Date as epoch milliseconds and three enums as integer codes,
 * with one method in each direction per type. Room picks the pair matching a field's type when
 * binding and reading columns; UserDao_Impl calls dateToTimestamp and fromTimestamp for
 * notification dates.
 */
package kz.pritaza.bilet.ktjbilets.room;

import androidx.room.TypeConverter;

import java.util.Date;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;

public class Converters {

    //Conversing and reverting Date to database
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A null column value maps to a null Date. A value of 0 gives the epoch start, and 1000
        // gives one second later.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // The inverse of fromTimestamp, so a round trip keeps millisecond precision.
        return date == null ? null : date.getTime();
    }

    //Conversing and reverting DocType from database
    @TypeConverter
    public static DocumentTypeEnum idToDocument(Integer id){
        // The enum's byId decides the lookup, including what an id it does not know returns.
        return DocumentTypeEnum.byId(id);
    }

    @TypeConverter
    public static Integer documentToInteger(DocumentTypeEnum document){
        return document.getId();
    }

    @TypeConverter
    public static Gender idToGender(Integer id) {
        return Gender.byId(id);
    }

    @TypeConverter
    public static Integer genderToInteger(Gender gender) {
        // Gender and TicketTariff store getCode, while DocumentTypeEnum stores getId, so each byId
        // must accept the number its writer produced.
        return gender.getCode();
    }

    @TypeConverter
    public static TicketTariff idToTicketTariff(Integer id) {
        return TicketTariff.byId(id);
    }

    @TypeConverter
    public static Integer tariffToInteger(TicketTariff tariff) {
        return tariff.getCode();
    }
}
