/*
 * Reads the tip list and index from the launching intent's extras once, in onCreate, and fills the
 * title and content views from the chosen entry.
 */
package com.jallalor.jessel10.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallalor.jessel10.R;
import com.jallalor.jessel10.models.tips_model;

import java.util.List;

//shows the tip at extra "position" in extra "list", as ListTips.clickit hands them on
public class ReadTips extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_tips);

        Bundle bundle = getIntent().getExtras();
        // Needs both extras: with none, getExtras gives null, and a position outside the list
        // makes get throw.
        List<tips_model> list = (List<tips_model>) bundle.getSerializable("list");
        tips_model tip = list.get(bundle.getInt("position"));
        ((TextView) findViewById(R.id.title)).setText(tip.getTitle());
        ((TextView) findViewById(R.id.content)).setText(tip.getContent());
    }
}
