/*
 * Launch screen of the name app. onCreate first tunes the shared RateManager singleton, then
 * records the install time and bumps a launch counter in the private preferences file, and shows a
 * rate AlertDialog only when every gate passes. Tapping the date text opens a DatePickerDialog
 * whose callback starts Name_Details and ignores the chosen date. Back must be pressed twice
 * within three seconds to finish.
 */
package com.ralvatix.namefacts;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import app.rate.NegativeClickListener;
import app.rate.NeutralClickListener;
import app.rate.PositiveClickListener;
import app.rate.RateConfig;
import app.rate.RateListener;
import app.rate.RateManager;
import app.rate.RateStyleIds;

import com.bitbytes.namefacts.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned near the end of onCreate but read only inside the date click handler, which cannot
     * run until onCreate has returned, so it is set by then.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * True during the three seconds after a first back press; a second press in that window
     * finishes the activity.
     */
    public Boolean backPressedOnce  = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView textViewDate = findViewById(R.id.tvDate);

        // getInstance returns one shared object, so these settings are written again on every
        // onCreate and replace any earlier values.
        RateManager rateManager = RateManager.getInstance(this);
        // Zero days makes the install-date gate pass at once, since isIntervalElapsed then
        // compares elapsed time against 0 ms.
        rateManager.daysUntilPrompt = 0;
        // With a threshold of 2 the first launch stores count 1 and is skipped; the second launch
        // stores 2 and may show the dialog.
        rateManager.launchesUntilPrompt = 2;
        rateManager.remindIntervalDays = 1;
        rateManager.config.showNeutralButton = true;
        rateManager.optedOut = false;
        RateListener listener = new RateListener() {
            @Override
            public void onRateAction(int which) {

            }
        };
        RateConfig config = rateManager.config;
        // config keeps only a weak reference; the local variable above keeps the listener
        // reachable while get() is called later in this method.
        config.listener = new WeakReference<>(listener);

        //Check if is the first time app is launched for set the install date.
        SharedPreferences prefs = rateManager.appContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // A stored value of 0, or no key at all, counts as the first run, so the current time is
        // written only once.
        boolean firstRun = prefs.getLong("android_rate_install_date", 0) == 0;
        if (firstRun) {
            prefs.edit()
                    .putLong("android_rate_install_date", new Date().getTime())
                    .apply();
        }

        //Increment the launch times and store the result.
        Context ctx = rateManager.appContext;
        int launchCount = ctx.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        // The pre-increment stores the new count; apply() updates the in-memory preferences at
        // once, so the gate check below reads this launch's value.
        ctx.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putInt("android_rate_launch_times", ++launchCount)
                .apply();

        //Show the box if user don't opted out and agree and the minimum launch times, install days and remind interval are achieved.
        if (!rateManager.optedOut
                && prefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && prefs.getInt("android_rate_launch_times", 0) >= rateManager.launchesUntilPrompt
                && RateManager.isIntervalElapsed(prefs.getLong("android_rate_install_date", 0), rateManager.daysUntilPrompt)
                && RateManager.isIntervalElapsed(prefs.getLong("android_rate_remind_interval", 0), rateManager.remindIntervalDays)) {
            // Reached only when every gate above holds; a missing remind-interval key reads as 0,
            // an instant long past, so that gate passes. isFinishing() then keeps a dialog from
            // being shown for an activity already closing.
            if (!isFinishing()) {
                AlertDialog.Builder builder;
                // Only API 21 and 22 get the custom dialog style; every other version uses the
                // default theme.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    builder = new AlertDialog.Builder(this, RateStyleIds.CustomLollipopDialogStyle);
                } else {
                    builder = new AlertDialog.Builder(this);
                }

                // Each text uses the override string from config when non-null, else the resource
                // id, as for every label below.
                String message = config.messageText != null ? config.messageText : getString(config.messageRes);
                builder.setMessage(message);
                if (config.showTitle) {
                    String title = config.titleText != null ? config.titleText : getString(config.titleRes);
                    builder.setTitle(title);
                }
                builder.setCancelable(config.cancelable);

                // Null when no listener was set or its referent was cleared; the null is passed on
                // to the click handlers as is.
                RateListener rateListener = config.listener != null ? config.listener.get() : null;
                String positiveText = config.positiveText != null ? config.positiveText : getString(config.positiveRes);
                builder.setPositiveButton(positiveText, new PositiveClickListener(config, this, rateListener));

                // The positive button is always added; neutral and negative depend on their show
                // flags.
                if (config.showNeutralButton) {
                    String neutralText = config.neutralText != null ? config.neutralText : getString(config.neutralRes);
                    builder.setNeutralButton(neutralText, new NeutralClickListener(this, rateListener));
                }

                if (config.showNegativeButton) {
                    String negativeText = config.negativeText != null ? config.negativeText : getString(config.negativeRes);
                    builder.setNegativeButton(negativeText, new NegativeClickListener(this, rateListener));
                }

                builder.create().show();
            }
        }


        textViewDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, the same convention DatePickerDialog
                        // takes, so today's date is preselected without adjustment.
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(
                                MainActivity.this,
                                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                                dateSetListener,
                                year, month, day);
                        // requireNonNull throws if the dialog has no window; the transparent
                        // background is set only from KitKat up.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        datePickerDialog.show();
                    }
                });
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked year, month and day are not passed on; Name_Details is
                        // started with no extras.
                        Intent intent = new Intent(MainActivity.this, Name_Details.class);
                        startActivity(intent);

                    }
                };


    }
    @Override
    public void onBackPressed(){
        if (backPressedOnce) {
            finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            backPressedOnce  = true;
            // Handler() binds to this thread's looper, the main thread in onBackPressed, so the
            // reset runs there after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce  = false;
                }
            }, 3000);
        }
    }
}
