/*
 * Shares a stack of image files. pushImageFile adds one, hasImage tells whether any remain, and
 * getMostRecentImage pops the latest or returns null when the stack is empty.
 */
package com.melsario.myzoneble.Globals;

import java.io.File;
import java.util.HashMap;
import java.util.Stack;

public class PhotosStore {

    private static volatile PhotosStore INSTANCE=new PhotosStore();

    private HashMap<String,File> files = new HashMap<>();

    private Stack<File> imageStack=new Stack<>();

    public static final String FOOD_SHOT = "food_shot";

    public void pushImageFile(File file){

        imageStack.push(file);
    }

    public boolean hasImage(){
        return !imageStack.isEmpty();
    }

    /**
     * Removes the file it returns, so repeated calls walk back through older pushes.
     */
    public File getMostRecentImage(){
        if(imageStack.isEmpty()){
            return null;
        }
        else{
            return imageStack.pop();
        }
    }

    public static PhotosStore getInstance(){
        return INSTANCE;
    }

}
