package com.melsario.myzoneble.Utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

public class RawDataLogger{

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static RawDataLogger instance = new RawDataLogger();

    public static RawDataLogger getInstance(){
        return instance;
    }

    private RawDataLogger(){

    }

    /**
     * The caller owns db and must pass an open database; the cursor is closed in finally even if
     * decoding a row throws.
     */
    public void logRawData(SQLiteDatabase db){
        String query = "Select burst_time_formatted , session_seconds_string, belt_no, processed, burst from raw_data order by timestp ASC";

        Cursor cursor = db.rawQuery(query,null);

        Log.wtf("rawdblogging","== raw data ==");

        try {
        while(cursor.moveToNext()){
            String time = cursor.getString(0);
            String burstEncoded = cursor.getString(4);
            long beltId = cursor.getInt(2);
            int processed = cursor.getInt(3);

            // The burst column holds Base64 text without line wraps, and decoding it gives the raw
            // bytes.
            byte [] burst = Base64.decode(burstEncoded,Base64.NO_WRAP);

            Log.d("rawdblogging","time: " + time + ", belt=" + beltId + ", processed=" + processed);

            String bytesMsg = "";

            String temp = "";

            for(byte bytei : burst){
                if(temp.length() == 1){
                    temp = "0" + temp;
                }

                int i = (int)bytei;

                // Bytes print as Java's signed values, so 0x01 and 0xFF appear as "1, -1, " with a
                // trailing separator.
                bytesMsg += i + ", ";
            }

            Log.wtf("rawdblogging","bytes: " + bytesMsg);
        }
        } finally {
            cursor.close();
        }
    }
}
