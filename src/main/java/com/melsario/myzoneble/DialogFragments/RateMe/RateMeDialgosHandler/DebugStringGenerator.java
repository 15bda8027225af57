/*
 * Builds a one-line description of the app and device that is sent along with user feedback. In
 * test mode it returns a fixed placeholder. Otherwise it joins the OS release, the app's version
 * name and code, and the device maker and model. Each part is read in its own try block, so one
 * failure does not lose the rest.
 */
package com.melsario.myzoneble.DialogFragments.RateMe.RateMeDialgosHandler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.melsario.myzoneble.Staticts.TestSettings;

public class DebugStringGenerator {

    private final static String NONE_VALUE="None";

    private Context context;

    public DebugStringGenerator(Context context)
    {
        this.context=context;
    }

    public String getDebugString()
    {

        if(TestSettings.getInstance().isTest())
        {
            return "testString";
        }
        else
        {
            String versionName=getVersionName();
            String versionNo=getVersionNo();
            String systemVersionNo=getSystemVersion();
            String manufacturer=getManufacturer();
            String model=getModel();

            // Produces text of the form ANDROID <release>, version: <name>/ v.<code>,
            // <manufacturer>-<model>.
            return "ANDROID "+systemVersionNo+", version: "+versionName+"/ v."+versionNo+", "+manufacturer+"-"+model;
        }
    }

    private String getSystemVersion() {
        String systemVersion;
        try
        {
            systemVersion= Build.VERSION.RELEASE;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Falls back to an empty string here, while the other parts fall back to None.
            systemVersion="";
        }

        return systemVersion;
    }

    private String getManufacturer() {
        String manufacturer;
        try
        {
            manufacturer= Build.MANUFACTURER;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            manufacturer=NONE_VALUE;
        }
        return manufacturer;
    }

    private String getModel() {
        String model;
        try
        {
            model=Build.MODEL;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            model=NONE_VALUE;
        }
        return model;
    }

    private String getVersionNo() {
        String versionNo;
        try
        {
            // The empty-string prefix turns the integer version code into text.
            versionNo = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            versionNo=NONE_VALUE;
        }
        return versionNo;
    }

    private String getVersionName() {
        String versionName;
        try
        {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = NONE_VALUE;
        }
        return versionName;
    }
}
