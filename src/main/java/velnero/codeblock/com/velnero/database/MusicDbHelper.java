/*
 * Keeps favorite videos in a local SQLite table of video id, title, content and thumbnail text.
 * BestFragment calls isFavorite before addFavorite because the table itself allows duplicate video
 * ids. getFavorites and removeFavorite open a second helper on the given context and close it
 * themselves, while addFavorite and isFavorite use this instance.
 */
package velnero.codeblock.com.velnero.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.network.response.ApiCallback;

public class MusicDbHelper extends SQLiteOpenHelper {

    public  MusicDbHelper(Context context) {
        // Version 1: raising this number makes SQLiteOpenHelper run onUpgrade, which drops every
        // saved favorite.
        super(context, "middle_age_db.db", null, 1);
    }

    public ArrayList<FavoriteItem> getFavorites(Context context) {
        ArrayList<FavoriteItem> result=new ArrayList<FavoriteItem>();
        MusicDbHelper helper=new MusicDbHelper(context);
        SQLiteDatabase db=helper.getReadableDatabase();// 최초에 실행하면 여기서 자동으로 onCreate() 실행시켜주고
        // 그런다음에 리턴 알아서 해줌  Object 참조값을 돌려줌

        // Cursor 객체 이용
        String sql="SELECT * FROM Music_List";
        Cursor cursor= db.rawQuery(sql, null);
        Log.d("RESULT",""+cursor.getCount());


        while(cursor.moveToNext()){
            // Columns are read by index in table order, skipping col_id at 0: 1 video id, 2 title,
            // 3 content, 4 thumbnail, the same argument order BestFragment uses for FavoriteItem.
            result.add(new FavoriteItem(cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4)));
        }
        cursor.close();
        helper.close();
        return result;
    }

    public void removeFavorite(Context context, String videoId,final ApiCallback apiCallback) {

        MusicDbHelper helper=new MusicDbHelper(context);
        try{
            SQLiteDatabase db=helper.getWritableDatabase();
            db.execSQL("DELETE FROM Music_List WHERE col_video_id= ?", new Object[]{videoId});
            // Failures reach the callback as onSuccess(false), never as onFailure, and the helper
            // is closed afterwards on either path.
            apiCallback.onSuccess(true);
        }catch (Exception e){
            apiCallback.onSuccess(false);
            e.printStackTrace();
        }
        helper.close();
    }

    public void addFavorite(FavoriteItem favoriteItem) {
//        favoriteItem => 받아와서 (값을 VALUES 해야 하니까) 먼저 값을 분리.
        SQLiteDatabase db=getWritableDatabase();

        ContentValues values=new ContentValues();
        // Keys must match the column names in onCreate. All four columns are NOT NULL, so a null
        // value makes insert return -1 instead of throwing.
        values.put("col_video_id", favoriteItem.getVideoId());
        values.put("col_title", favoriteItem.getTitle());
        values.put("col_content", favoriteItem.getContent());
        values.put("col_thumbnail", favoriteItem.getThumbnail());
        //위에 부분으로 값이 채워진 ContentValues 객체가 db.insert에 들어가면 자동으로 쿼리문을 만들어주는 샘..
        
        db.insert("Music_List", null, values);

        db.close();
    }
    public boolean isFavorite(String videoId) {

        boolean check;

        SQLiteDatabase db=getReadableDatabase();
        String sql= "select * from Music_List where col_video_id = ?";

        Cursor cursor= db.rawQuery(sql,new String[]{videoId});
        // moveToFirst is true when at least one row matches, so one stored copy of the id or
        // several both give true.
        if(cursor.moveToFirst()){
            //조건의 값이 참이면 즉, 값이있는경우(비디오 id가 있는경우)
            check=true;
        }else{
            //동일한 비디오아이디가 없는경우는(즐겨찾기에 안들어간 경우)
            check=false;
        }
        cursor.close();
        return check;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // col_id fills itself, and no column is unique, so repeated inserts of the same video id
        // all succeed.
        db.execSQL("CREATE TABLE Music_List(" +
                "col_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "col_video_id TEXT NOT NULL," +
                "col_title TEXT NOT NULL," +
                "col_content TEXT NOT NULL," +
                "col_thumbnail TEXT NOT NULL" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + "Music_List");
        onCreate(db);
    }
}
