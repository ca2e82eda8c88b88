/*
 * SQLite store in ktj.db with two tables: saved search requests keyed by the departure and arrival
 * station pair, and saved passengers with numeric ids. Both tables are created with IF NOT EXISTS
 * on creation and on every open. Passenger email, phone and document lists are stored as JSON text
 * through JsonHelper. Birth dates are stored as text in the yyyy-MM-dd HH:mm:ss pattern, and the
 * readers reverse both conversions. A passenger's single email and phone are wrapped in
 * one-element lists on write, and the first element is taken on read.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.OrderType;
import kz.pritaza.bilet.ktjbilets.enums.RequestHistoryEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.DocumentModel;
import kz.pritaza.bilet.ktjbilets.models.PassengerModel;
import kz.pritaza.bilet.ktjbilets.models.RequestHistory;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class DbHelper extends SQLiteOpenHelper {
    public static final String PASSENGER_TABLE_NAME = "passenger";
    public static final String REQUEST_HISTORY_TABLE_NAME = "request_history";
    public static final String DATABASE_NAME = "ktj.db";

    private HashMap hp;
    /**
     * Shared by insert, update and read of the birthDate column, so the column reads back in the
     * same pattern it was written in.
     */
    SimpleDateFormat df;
    private final JsonHelper jsonHelper;

    public DbHelper(Context context) {
        // Version 1 is passed. A higher number would send existing databases through onUpgrade,
        // which only reruns the CREATE IF NOT EXISTS statements.
        super(context, DATABASE_NAME , null, 1);
        df = DateUtils.getSimpleDateFormat(context,"yyyy-MM-dd HH:mm:ss");
        jsonHelper = new JsonHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onCreateSearchReuestHistory(db);
        onPassangers(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Running the creates on every open makes tables missing from an existing file appear
        // without a version bump. IF NOT EXISTS leaves tables that are already there untouched.
        onCreateSearchReuestHistory(db);
        onPassangers(db);
        super.onOpen(db);
    }

    public void onCreateSearchReuestHistory(SQLiteDatabase db) {
        // The id column is not the key; the primary key is the station pair. So a new search for
        // the same departure and arrival replaces the earlier row through the REPLACE conflict
        // policy in insertRequestHistory.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + REQUEST_HISTORY_TABLE_NAME + " (" +
                   "id long, " +
                   "Data text, " +
                   "ArrivalStation text, " +
                   "DepartureStation text, " +
                   "ArrivalStationName text, " +
                   "DepartureStationName text, " +
                   "RequestHistoryType text, " +
                   "timeInMillis long, " +
                   "primary key(ArrivalStation, DepartureStation)" +
                    ")");
    }

    public void onPassangers(SQLiteDatabase db) {
        // id is an integer primary key, so an insert without an id gets a new rowid automatically.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + PASSENGER_TABLE_NAME + " (" +
                "id integer primary key, " +
                " nickName text, " +
                "surname text, " +
                "name text, " +
                "patronymic text, " +
                "gender text, " +
                "birthDate text, " +
                "tariff text, " +
                "doc text, " +
                "email text, " +
                "phone text, " +
                "discountNumber text, " +
                "discount text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) { onCreate(db); }

    public boolean insertRequestHistory(RequestHistory requestHistory)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Data", requestHistory.getData());
        contentValues.put("ArrivalStation", requestHistory.getArrivalStation());
        contentValues.put("DepartureStation", requestHistory.getDepartureStation());
        contentValues.put("ArrivalStationName", requestHistory.getArrivalStationName());
        contentValues.put("DepartureStationName", requestHistory.getDepartureStationName());
        // The enum name is stored as text and turned back with valueOf on read. Renaming a
        // RequestHistoryEnum constant would make reading old rows throw IllegalArgumentException.
        contentValues.put("RequestHistoryType", requestHistory.getRequestHistoryType().name());
        contentValues.put("timeInMillis", requestHistory.getTimeInMillis());
        // id is not written. REPLACE deletes any row with the same arrival and departure pair
        // before inserting, so at most one row per pair remains. True is returned whatever the
        // insert outcome.
        db.insertWithOnConflict(REQUEST_HISTORY_TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    /**
     * Only rows of requestHistoryType come back. A null
     * orderType leaves the default ascending order.
     */
    public ArrayList<RequestHistory> getRequestHistoryByType(RequestHistoryEnum requestHistoryType, OrderType orderType)
    {
        ArrayList<RequestHistory> array_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Only the type is a bound argument; the sort direction is the enum name appended as raw
        // SQL. So OrderType constant names must be valid SQL sort keywords such as ASC or DESC.
        Cursor res = db.rawQuery( "select * from " + REQUEST_HISTORY_TABLE_NAME + " where RequestHistoryType = ? order by timeInMillis " + (orderType != null ? orderType.name() : ""), new String[] { requestHistoryType.name() });
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop runs
        // zero times and an empty list is returned.
        res.moveToFirst();

        // The cursor is closed once all rows are read.
        while(res.isAfterLast() == false){
            array_list.add(RequestHistory.builder()
                    .id(res.getLong(res.getColumnIndex("id")))
                    .Data(res.getString(res.getColumnIndex("Data")))
                    .requestHistoryType(RequestHistoryEnum.valueOf(res.getString(res.getColumnIndex("RequestHistoryType"))))
                    .arrivalStation(res.getString(res.getColumnIndex("ArrivalStation")))
                    .departureStation(res.getString(res.getColumnIndex("DepartureStation")))
                    .arrivalStationName(res.getString(res.getColumnIndex("ArrivalStationName")))
                    .departureStationName(res.getString(res.getColumnIndex("DepartureStationName")))
                    .timeInMillis(res.getLong(res.getColumnIndex("timeInMillis")))
                    .build());
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    public void deletePassenger(Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The Integer id is unboxed for Integer.toString, so passing null throws
        // NullPointerException.
        db.delete(PASSENGER_TABLE_NAME, "id = ? ", new String[] { Integer.toString(id) });
    }

    public ArrayList<PassengerModel> getPassengerList() {
        ArrayList<PassengerModel> array_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from " + PASSENGER_TABLE_NAME + " order by id ", null );
        res.moveToFirst();

        while(!res.isAfterLast()){
            try {
                List<String> tempEmailList = new ArrayList<>();
                // Each JSON column is decoded with a TypeToken for its list type. The empty lists
                // created just above are replaced by the decoded results.
                tempEmailList = jsonHelper.jsonToModel(res.getString(res.getColumnIndex("email")),
                                                                       new TypeToken<List<String>>(){}.getType());
                List<String> tempPhoneList = new ArrayList<>();
                tempPhoneList = jsonHelper.jsonToModel(res.getString(res.getColumnIndex("phone")),
                                                                        new TypeToken<List<String>>(){}.getType());
                List<DocumentModel> tempDocList = new ArrayList<>();
                tempDocList = jsonHelper.jsonToModel(res.getString(res.getColumnIndex("doc")),
                                                    new TypeToken<List<DocumentModel>>(){}.getType());

                // An unset birthDate is stored as "", so that value maps back to null. Any other
                // text must match df's pattern, or parse throws.
                String birthDate = res.getString(res.getColumnIndex("birthDate"));

                // Gender and tariff are restored from their stored enum names with valueOf. Only
                // the first stored email and phone are kept, and an empty list gives null.
                array_list.add(PassengerModel.builder()
                        .id(res.getInt(res.getColumnIndex("id")))
                        .nickName(res.getString(res.getColumnIndex("nickName")))
                        .discountNumber(res.getString(res.getColumnIndex("discount")))
                        .name(res.getString(res.getColumnIndex("name")))
                        .surname(res.getString(res.getColumnIndex("surname")))
                        .patronymic(res.getString(res.getColumnIndex("patronymic")))
                        .gender(Gender.valueOf(res.getString(res.getColumnIndex("gender"))))
                        .birthDate(birthDate.equals("") ? null : df.parse(birthDate))
                        .tariff(TicketTariff.valueOf(res.getString(res.getColumnIndex("tariff"))))
                        .doc(tempDocList)
                        .email(tempEmailList.isEmpty() ? null : tempEmailList.get(0))
                        .phone(tempPhoneList.isEmpty() ? null : tempPhoneList.get(0))
                        .build());

            } catch (ParseException e) {
                // A birth date that fails to parse drops only that passenger: the exception is
                // printed and the loop still advances to the next row.
                e.printStackTrace();
            }
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Rows are matched by id.
     */
    public boolean updatePassenger(PassengerModel passengerModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("nickName", passengerModel.getNickName());
        contentValues.put("discount", passengerModel.getDiscountNumber());
        contentValues.put("name", passengerModel.getName());
        contentValues.put("surname", passengerModel.getSurname());
        contentValues.put("patronymic", passengerModel.getPatronymic());
        contentValues.put("gender", passengerModel.getGender().name());
        // A null birth date is written as an empty string, the marker that getPassengerList turns
        // back into null.
        contentValues.put("birthDate", passengerModel.getBirthDate() == null ? "" : df.format(passengerModel.getBirthDate()));
        contentValues.put("tariff", passengerModel.getTariff().name());
        contentValues.put("doc", jsonHelper.modelToJson(passengerModel.getDoc()));
        List<String> tempList = new ArrayList<>();
        // The single email is wrapped in a one-element list before JSON encoding, matching the
        // list shape getPassengerList reads. A null email becomes a list holding null.
        tempList.add(passengerModel.getEmail());
        contentValues.put("email", jsonHelper.modelToJson(tempList));
        List<String> tempPhoneList = new ArrayList<>();
        tempPhoneList.add(passengerModel.getPhone());
        contentValues.put("phone", jsonHelper.modelToJson(tempPhoneList));

        // If no row has this id, nothing is written, yet true is still returned.
        db.update(PASSENGER_TABLE_NAME, contentValues, "id = ? ", new String[] { Integer.toString(passengerModel.getId()) } );
        return true;
    }

    public boolean insertPassenger(PassengerModel passengerModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("nickName", passengerModel.getNickName());
        contentValues.put("discount", passengerModel.getDiscountNumber());
        contentValues.put("name", passengerModel.getName());
        contentValues.put("surname", passengerModel.getSurname());
        contentValues.put("patronymic", passengerModel.getPatronymic());
        contentValues.put("gender", passengerModel.getGender().name());
        contentValues.put("birthDate", passengerModel.getBirthDate() == null ? "" : df.format(passengerModel.getBirthDate()));
        contentValues.put("tariff", passengerModel.getTariff().name());
        contentValues.put("doc", jsonHelper.modelToJson(passengerModel.getDoc()));
        List<String> tempList = new ArrayList<>();
        tempList.add(passengerModel.getEmail());
        contentValues.put("email", jsonHelper.modelToJson(tempList));
        List<String> tempPhoneList = new ArrayList<>();
        tempPhoneList.add(passengerModel.getPhone());
        contentValues.put("phone", jsonHelper.modelToJson(tempPhoneList));

        // No id is put, so SQLite assigns a new rowid. True is returned without checking the
        // insert result.
        db.insertWithOnConflict("passenger", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    public void preUpdateStation() {}
}
