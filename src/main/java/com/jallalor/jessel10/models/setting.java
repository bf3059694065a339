package com.jallalor.jessel10.models;

import java.util.ArrayList;

//this class is a singleton that holds the app settings
public class setting {
    private static setting instance=null;
    private ArrayList<setting_model> mySetting=new ArrayList<>();
    private setting(){}

    //make setting as singleton
    public static setting getInstance(){
        // The instance is created on the first call, and every later call returns it.
        if(instance==null){
            instance=new setting();
        }
        return instance;
    }

    /**
     * This returns the live list, not a copy.
     */
    public ArrayList<setting_model> getMySetting(){
        return mySetting;
    }
}
