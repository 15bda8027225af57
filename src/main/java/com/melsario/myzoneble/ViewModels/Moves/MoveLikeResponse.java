/*
 * Wraps a MoveLikeResponseModel and turns its string fields into typed values, the like flag into
 * a boolean and the like count into an int. The setters write these back as text. The static
 * holder is reached through getInstace.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MoveLikeResponseModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class MoveLikeResponse extends BaseViewModel<MoveLikeResponseModel>{

    private static Observable<MoveLikeResponse> instance = new Observable<MoveLikeResponse>(null, true);

    public MoveLikeResponse(MoveLikeResponseModel model) {
        super(model);
    }


    public static Observable<MoveLikeResponse> getInstace() {
        return instance;
    }

    public String getResult(){
        return model.getResult();
    }

    public boolean getYouLike(){
        try{
            return Boolean.parseBoolean(model.getYouLike());
        }catch (Exception e){}
        return false;
    }

    public int getLikes(){
        try{
            // Any exception, including one from null text, gives 0, so "7" yields 7 and "x" yields
            // 0.
            return Integer.parseInt(model.getLikes());
        }catch (Exception e){}
        return 0;
    }

    public void setYouLike(boolean youLike) {
        model.setYouLike("" + youLike);
    }

    public void setResult(String result) {
        model.setResult(result);
    }

    public void setLikes(int likes) {
        model.setLikes("" + likes);
    }
}
