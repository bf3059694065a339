/*
 * Fetches the settings document with a Volley GET and turns each entry of its settings array into
 * a setting_model. On success, the models replace the contents of the shared setting singleton,
 * ListTips starts and Splash finishes. The intent carries no extras, so the settings reach
 * ListTips only through the singleton. A network error, malformed JSON, a missing field and an
 * empty array all end in CnxCheck instead.
 */
package com.jallalor.jessel10.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jallalor.jessel10.config;
import com.jallalor.jessel10.models.setting;
import com.jallalor.jessel10.models.setting_model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//the launcher: loads the settings from the app's server, then opens ListTips
public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSettings(config.API_URL + config.API_MAIN + config.API_SETTINGS);
    }

    private void loadSettings(String url) {

        // Volley runs the request off the main thread and calls both listeners back on it, so they
        // may touch views and start activities.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("settings");
                    ArrayList<setting_model> setting_models = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        // Every field is required: a missing key, or a statut or Interval that
                        // can't be read as a number, throws JSONException and drops the whole
                        // batch.
                        setting_models.add(new setting_model(o.getString("id"), o.getString("ADM_INT"), o.getString("ADM_BNR"),
                                o.getString("ADM_NATIVE"), o.getString("ADM_APPID"), o.getString("GDPR_Privacy"),
                                o.getString("FB_INT"), o.getString("FB_BNR"), o.getString("FB_NATIVE"),
                                o.getString("UNITY_APP_ID"), o.getString("UNITY_INTER_ID"), o.getString("share"),
                                o.getString("ratelink"), o.getString("moreapplink"), o.getInt("statut"), o.getInt("Interval")));
                    }
                    // ListTips reads entry 0, so it opens only when there is one.
                    if (setting_models.isEmpty()) {
                        CnxCheck();
                        return;
                    }
                    // Cleared before adding, so the shared list holds only this response and never
                    // entries from an earlier load.
                    setting.getInstance().getMySetting().clear();
                    setting.getInstance().getMySetting().addAll(setting_models);
                    startActivity(new Intent(Splash.this, ListTips.class));
                    // Finished so that going back from the list does not return to this launcher.
                    finish();
                } catch (JSONException e) {
                    CnxCheck();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CnxCheck();
            }
        });

        Volley.newRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Warning whose ok button dismisses it and finishes this activity; it starts nothing, so a
     * failed load leaves no other screen open.
     */
    public void CnxCheck() {

        new SweetAlertDialog(Splash.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Check Connection!")
                .setContentText("Please check connection")
                .setConfirmText("ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
}
