/*
 * Hands one GroupData from one caller to another through a shared stack that never holds more than
 * one entry. put replaces whatever is stored, and take removes and returns it, so a second take
 * returns null until the next put.
 */
package com.melsario.myzoneble.Globals;

import com.melsario.myzoneble.ViewModels.Group;

import java.util.ArrayList;
import java.util.Stack;

public class GroupDataStore {

    public static class GroupData{

        public GroupData(ArrayList<String> guids, String title, Group group){
            this.guids = guids;
            this.title = title;
            this.group = group;
        }

        String title;
        ArrayList<String> guids;
        Group group;

        public Group getGroup() {
            return group;
        }

        public ArrayList<String> getGuids() {
            return guids;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Static, so every GroupDataStore object, not only the singleton, shares this entry.
     */
    static Stack<GroupData> stack = new Stack<>();

    public void put(GroupData groupData){
        // A null argument is ignored and leaves any stored entry in place.
        if(groupData!=null){
            stack.clear();
            stack.push(groupData);
        }
    }

    public GroupData take(){

        if(stack.empty()){
            return null;
        }
        else{
            return stack.pop();
        }

    }


    private static GroupDataStore instance = new GroupDataStore();

    public static GroupDataStore getInstance(){
        return instance;
    }
}
