/*
 * Shows the detail screen for one series. It reads a JSON-serialized content object from the
 * launching intent and then sends three independent Retrofit requests: user info, series details,
 * and a category catalogue. Their callbacks fill the views and attach the button listeners. The
 * user-info callback stores the membership flag in a field that the play button and the download
 * callback read at click time, so those checks use whatever value has arrived by then. Episode
 * downloads come back through the adapter's listener, start a media download and store the
 * episode's details through a DAO on a background task.
 */
package com.norviria.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DatabaseClient;
import com.norviria.app.Database.DownloadVideoInfo;
import com.norviria.app.Database.DownloadVideoInfoDao;
import com.norviria.app.Network.Webservice3;
import com.norviria.app.POJO2.GetUserInfo.Root;
import com.norviria.app.POJO2.Home.CategoryItem;
import com.norviria.app.POJO2.Series.EpisodesSet;
import com.norviria.app.utils.DownloadTracker;
import com.norviria.app.utils.DownloadUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the episode adapter's listener interface, so AdapterEpisodes can call downloadVideo
 * on this activity when an episode's download is requested.
 */
public class NorviriaSeriesPage extends AppCompatActivity implements AdapterEpisodes.AdapterEpisodeOnclickListner {
    TextView seriesName, language, comedy, castings, dir, description, producer, production;
    ImageView poster, close;
    Button plays,trailer,rental;
    RecyclerView recyclerView_Episode, recyclerView_MoreLikeThis;

    /**
     * Deserialized from the "content" intent extra in onCreate. Its name, when present, picks the
     * series slug for the details request, and the whole object is logged as JSON on each play.
     */
    com.norviria.app.POJO2.Premium.Result content;
    String names;
    SharedPreferences sharedPreferences;
    /**
     * Built once in onCreate from the saved token and shared by the user-info and series requests.
     * The catalogue request is sent without it.
     */
    Map<String, String> header;

    /**
     * Reassigned on every onCreate, so it refers to the most recently created series page.
     * getActivityInstance hands it to other classes.
     */
    static NorviriaSeriesPage INSTANCE;
    /**
     * Genre text built by the series callback. It starts empty so that the first genre has nothing
     * before it, and it is reused for extraInfo and every player launch.
     */
    String store = "";
    /**
     * Stays null until the series response arrives. It then holds the age rating followed by the
     * genre text.
     */
    String extraInfo;


    /**
     * active holds the server's membership flag as a string and stays empty until the user-info
     * response sets it, so any check against "true" fails before then. mem holds the series name
     * once the series response arrives.
     */
    String active = "", Phone = "", mem = "";
    String token = "";

    ArrayList<String> list = new ArrayList<>();

    /**
     * Obtained from DownloadUtil on the first accepted download request, not in onCreate.
     */
    private DownloadTracker downloadTracker;
    private AppDatabase appDatabase;
    private DownloadVideoInfoDao downloadVideoInfoDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before anything else, so getActivityInstance already returns this page while the
        // rest of onCreate and its callbacks run.
        INSTANCE = NorviriaSeriesPage.this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratriseriespage);

        // setSystemUiVisibility replaces the whole flag set rather than adding to it. On API 19
        // and above, the call inside showHide that follows sets the value that remains.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        showHide();

        // The DAO is fetched here on the UI thread, but it is only written from SaveDownloadInfo's
        // background thread.
        appDatabase = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        downloadVideoInfoDao = appDatabase.downloadVideoInfoDao();


        close = findViewById(R.id.img_close);
        poster = findViewById(R.id.img_poster);
        plays = findViewById(R.id.img_play);
        rental = findViewById(R.id.btn_rental);
        seriesName = findViewById(R.id.txt_seriesName);
        language = findViewById(R.id.txt_language);
        comedy = findViewById(R.id.txt_action);
        castings = findViewById(R.id.txt_cast);
        description = findViewById(R.id.txt_description);
        recyclerView_Episode = findViewById(R.id.recyclerView_Episode);
        recyclerView_MoreLikeThis = findViewById(R.id.recyclerView_Similar);
        production = findViewById(R.id.production_house);
        producer = findViewById(R.id.producer_name);
        trailer = findViewById(R.id.btn_trailer);
        dir = findViewById(R.id.txt_dir);


        // A missing token reads as an empty string, so the Authorization header is then just
        // "Token " with nothing after it.
        sharedPreferences = getSharedPreferences("UserInfo",MODE_PRIVATE);

        token = sharedPreferences.getString("token", "");


        header = new HashMap<>();
        header.put("Accept", "*/*");
        header.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
        header.put("Authorization", "Token " + token);


        try {
            // enqueue returns at once. On Android, Retrofit delivers the callback on the main
            // thread, so the fields it sets can be read by click listeners without extra
            // synchronization.
            Webservice3.getClient3().GetUSerInfo(header).enqueue(new Callback<Root>() {
                @Override
                public void onResponse(Call<Root> call, Response<Root> response) {
                    // Retrofit leaves body() null for unsuccessful status codes, so any error
                    // response ends up here and active keeps its empty value.
                    if (response.body() == null) {
                        Toast.makeText(NorviriaSeriesPage.this, "Error", Toast.LENGTH_SHORT).show();
                    } else {


                        // Stored as the server's string value. Later checks compare it with "true"
                        // through Objects.equals, which also handles null.
                        active = response.body().result.has_active_membership;
                        Phone = response.body().result.phone;

                        Log.d("TAG", "onResponse: " + response.body().result);
                        Log.d("TAG", "onResponse: active  " + active);


                    }
                }

                @Override
                public void onFailure(Call<Root> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The close icon shares the back behaviour, which opens MainActivity2.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Intent intent = getIntent();

        Gson gson =new Gson();
        // The launching intent must supply this extra. Gson returns null for a null string, and
        // reading content.name on the next lines would then throw.
        String ssss = intent.getStringExtra("content");
        content = gson.fromJson(ssss,com.norviria.app.POJO2.Premium.Result.class);


        Log.d("TAG", "onCreate: poster_size  " + intent.getStringExtra("poster_small_vertical_image"));
        // Falls back to the plain "name" extra when the deserialized content has no name. names
        // must end up non-null, because the slug below calls methods on it.
        if (content.name == null) {
            names = intent.getStringExtra("name");
        } else {
            names = content.name;
        }


        try {
            // The slug is the name in lower case with Locale.ROOT and each space turned into a
            // hyphen. For example, "The Night Shift" becomes "the-night-shift". Other punctuation
            // is left as it is.
            Webservice3.getClient3().GetSeries(names.toLowerCase(Locale.ROOT).replace(" ", "-"), header).enqueue(new Callback<com.norviria.app.POJO2.Series.Root>() {
                @Override
                public void onResponse(Call<com.norviria.app.POJO2.Series.Root> call, Response<com.norviria.app.POJO2.Series.Root> response) {
                    com.norviria.app.POJO2.Series.Root data = response.body();
                    // A null body means no listeners get attached in this callback, so the play
                    // and trailer buttons stay without click handlers.
                    if (data == null) {
                        Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("TAG", "onResponse    : " + response.body().result);

                        // The API returns the poster as a path, so the media host is put in front
                        // of it before Picasso loads it into the poster view.
                        Picasso.get().load("https://www.media-portal.example" + data.result.poster_small_horizontal_image).into(poster);
                        seriesName.setText(data.result.name);
                        language.setText(data.result.language);
                        mem = data.result.name;
                        producer.setText(data.result.producer_name);
                        // The views receive values as coded here: production shows director_name,
                        // and further down dir shows production_house.
                        production.setText(data.result.director_name);
                        // Each genre is put in front of the text built so far. For genres [Drama,
                        // Comedy], this gives "Drama | " and then "Comedy | Drama | ", so the
                        // order is reversed and a separator trails. An empty list leaves store
                        // empty.
                        for (int i = 0; i < data.result.genres.size(); i++) {
                            store = data.result.genres.get(i).name + " | " + store;


                        }
                        comedy.setText(store);
                        description.setText(data.result.description);
                        dir.setText(data.result.production_house);
                        castings.setText(data.result.star_cast);
                        // With age rating "18+" and the genres above, this gives "18+, Comedy |
                        // Drama | ". The player launches below build the same string again.
                        extraInfo = data.result.age_rating + ", " + store;

                        // Rental content not yet rented: offer the rental instead of playing
                        if (Objects.equals(data.result.purchase_type, "rental") && !data.result.has_rental) {
                            plays.setVisibility(View.GONE);
                            rental.setVisibility(View.VISIBLE);
                            // With rental_amount 49 and rental_tenure_in_days 2, the text reads
                            // "Rent @ ₹ 49 for 2 day". The play listener below is still attached
                            // even though the play button is hidden.
                            rental.setText("Rent @ \u20B9 " + data.result.rental_amount + " for " + data.result.rental_tenure_in_days + " day");
                        }




                        // The whole episode list goes to the horizontal episode row, and each item
                        // can call back downloadVideo.
                        adp(data.result.episodes_set);
                        // The flag arrives as a string, so only the exact text "true" shows the
                        // trailer button. Otherwise the button keeps whatever visibility the
                        // layout gives it.
                        if (Objects.equals(response.body().result.show_trailer_flag, "true")) {
                            trailer.setVisibility(View.VISIBLE);

                            trailer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    try {

                                        // Adult content asks for confirmation first
                                        if (Objects.equals(data.result.age_rating, "18+")) {
                                            try {
                                                // A new dialog is inflated on every trailer click,
                                                // so no dialog state carries over between clicks.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(NorviriaSeriesPage.this);
                                                View v1 = getLayoutInflater().inflate(R.layout.popups, null);
                                                TextView b1 = v1.findViewById(R.id.b1);
                                                TextView b2 = v1.findViewById(R.id.b2);
                                                builder.setView(v1);
                                                final AlertDialog alertDialog = builder.create();
                                                // Touches outside the popup do not close it, so the
                                                // user answers through b1 or b2.
                                                alertDialog.setCanceledOnTouchOutside(false);
                                                // The transparent window background lets the popups
                                                // layout draw its own shape, without the default
                                                // dialog frame.
                                                alertDialog.getWindow()
                                                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                Window window = alertDialog.getWindow();

                                                WindowManager.LayoutParams wlp = window.getAttributes();

                                                wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                                // Clearing FLAG_DIM_BEHIND keeps the page behind the
                                                // confirmation at full brightness.
                                                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                window.setAttributes(wlp);


                                                b1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {


                                                        // b1 confirms: the trailer opens in MainActivity7
                                                        // with the trailer link and the series name, and
                                                        // then the dialog closes.
                                                        Intent intent = new Intent(getApplicationContext(), MainActivity7.class);
                                                        intent.putExtra("link", data.result.trailer_link);
                                                        intent.putExtra("name", data.result.name);
                                                        startActivity(intent);
                                                        alertDialog.dismiss();


                                                    }
                                                });
                                                b2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();

                                                    }
                                                });

                                                alertDialog.show();
                                            } catch (Exception | Error e) {
                                                e.printStackTrace();
                                            }
                                        } else {

                                            // Ratings other than "18+" skip the confirmation and
                                            // open the trailer at once with the same two extras.
                                            Intent intent = new Intent(getApplicationContext(), MainActivity7.class);
                                            intent.putExtra("link", data.result.trailer_link);
                                            intent.putExtra("name", data.result.name);
                                            startActivity(intent);


                                        }


                                    } catch (Exception | Error e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        Log.d("TAG", "Phone: " + Phone);


                        // A tap resolves in this order. If the first episode requires membership
                        // and active is not "true", the subscribe screen opens. Otherwise an "18+"
                        // rating shows the confirmation dialog first, and any other rating
                        // launches the player directly.
                        plays.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {


                                    // Only episode 0's membership_required flag decides for the
                                    // whole series. With an empty episode list, get(0) throws, the
                                    // catch at the end logs it, and the tap does nothing.
                                    if (Objects.equals(data.result.episodes_set.get(0).membership_required, "true")) {
                                        // active is read at tap time. A tap made before the
                                        // user-info response arrives sees an empty value and goes
                                        // to the subscribe screen.
                                        if (Objects.equals(active, "true")) {
                                            if (Objects.equals(data.result.age_rating, "18+")) {
                                                try {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(NorviriaSeriesPage.this);
                                                    View popupView = getLayoutInflater().inflate(R.layout.popups, null);
                                                    TextView b1 = popupView.findViewById(R.id.b1);
                                                    TextView b2 = popupView.findViewById(R.id.b2);
                                                    builder.setView(popupView);
                                                    final AlertDialog alertDialog = builder.create();
                                                    alertDialog.setCanceledOnTouchOutside(false);
                                                    alertDialog.getWindow()
                                                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    Window window = alertDialog.getWindow();

                                                    WindowManager.LayoutParams wlp = window.getAttributes();

                                                    wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                    window.setAttributes(wlp);


                                                    b1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {


                                                            // Each player launch passes the first episode's link
                                                            // and name, the series name under "kksss", the
                                                            // rating-and-genre text under "extraInfo", and every
                                                            // episode link under "test".
                                                            Intent intent = new Intent(getApplicationContext(), MainPlayerActivity.class);
                                                            intent.putExtra("link", data.result.episodes_set.get(0).video_link);
                                                            intent.putExtra("name", data.result.episodes_set.get(0).name);
                                                            intent.putExtra("kksss", data.result.name);
                                                            intent.putExtra("extraInfo", data.result.age_rating + ", " + store);


                                                            Log.d("TAG", "onClickddddassdsds: " + new Gson().toJson(content));


                                                            // The local list hides the field of the same name.
                                                            // Links are collected in server order, one per
                                                            // episode, including any null links.
                                                            ArrayList<String> list = new ArrayList<>();
                                                            for (int i = 0; i < data.result.episodes_set.size(); i++) {
                                                                list.add(data.result.episodes_set.get(i).video_link);

                                                            }
                                                            intent.putStringArrayListExtra("test", list);
                                                            startActivity(intent);
                                                            alertDialog.dismiss();


                                                        }
                                                    });
                                                    b2.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alertDialog.dismiss();

                                                        }
                                                    });

                                                    alertDialog.show();
                                                } catch (Exception | Error e) {
                                                    e.printStackTrace();
                                                }
                                            } else {

                                                // Member with a non-adult rating: the player starts
                                                // with the same extras, without a dialog.
                                                Intent intent = new Intent(getApplicationContext(), MainPlayerActivity.class);
                                                intent.putExtra("link", data.result.episodes_set.get(0).video_link);
                                                intent.putExtra("name", data.result.episodes_set.get(0).name);
                                                intent.putExtra("kksss", data.result.name);
                                                intent.putExtra("extraInfo", data.result.age_rating + ", " + store);
                                                Log.d("TAG", "onClickddddassdsds: " + new Gson().toJson(content));
                                                ArrayList<String> list = new ArrayList<>();
                                                for (int i = 0; i < data.result.episodes_set.size(); i++) {
                                                    list.add(data.result.episodes_set.get(i).video_link);

                                                }
                                                intent.putStringArrayListExtra("test", list);
                                                startActivity(intent);

                                            }
                                        } else {
                                            // Membership is required but active is not "true", so
                                            // the plan screen opens instead of the player.
                                            shows();
                                        }
                                    } else {
                                        // No membership is needed, but the same "18+" confirmation
                                        // still stands before playback.
                                        if (Objects.equals(data.result.age_rating, "18+")) {
                                            try {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(NorviriaSeriesPage.this);
                                                View popupView = getLayoutInflater().inflate(R.layout.popups, null);
                                                TextView b1 = popupView.findViewById(R.id.b1);
                                                TextView b2 = popupView.findViewById(R.id.b2);
                                                builder.setView(popupView);
                                                final AlertDialog alertDialog = builder.create();
                                                alertDialog.setCanceledOnTouchOutside(false);
                                                alertDialog.getWindow()
                                                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                Window window = alertDialog.getWindow();

                                                WindowManager.LayoutParams wlp = window.getAttributes();

                                                wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                window.setAttributes(wlp);


                                                b1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {


                                                        Intent intent = new Intent(getApplicationContext(), MainPlayerActivity.class);
                                                        intent.putExtra("link", data.result.episodes_set.get(0).video_link);
                                                        intent.putExtra("name", data.result.episodes_set.get(0).name);
                                                        intent.putExtra("kksss", data.result.name);
                                                        intent.putExtra("extraInfo", data.result.age_rating + ", " + store);
                                                        Log.d("TAG", "onClickddddassdsds: " + new Gson().toJson(content));
                                                        ArrayList<String> list = new ArrayList<>();
                                                        for (int i = 0; i < data.result.episodes_set.size(); i++) {
                                                            list.add(data.result.episodes_set.get(i).video_link);

                                                        }
                                                        intent.putStringArrayListExtra("test", list);
                                                        startActivity(intent);
                                                        alertDialog.dismiss();


                                                    }
                                                });
                                                b2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();

                                                    }
                                                });

                                                alertDialog.show();
                                            } catch (Exception | Error e) {
                                                e.printStackTrace();
                                            }
                                        } else {

                                            // Free, non-adult content: the player launches
                                            // directly with the full episode link list.
                                            Intent intent = new Intent(getApplicationContext(), MainPlayerActivity.class);
                                            intent.putExtra("link", data.result.episodes_set.get(0).video_link);
                                            intent.putExtra("name", data.result.episodes_set.get(0).name);
                                            intent.putExtra("kksss", data.result.name);
                                            intent.putExtra("extraInfo", data.result.age_rating + ", " + store);
                                            Log.d("TAG", "onClickddddassdsds: " + new Gson().toJson(content));
                                            ArrayList<String> list = new ArrayList<>();
                                            for (int i = 0; i < data.result.episodes_set.size(); i++) {
                                                list.add(data.result.episodes_set.get(i).video_link);

                                            }
                                            intent.putStringArrayListExtra("test", list);
                                            startActivity(intent);

                                        }
                                    }


                                } catch (Exception | Error e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                        Log.d("TAG", "Series: " + response.body().result);
                        Log.d("TAG", "Series: " + response.body().result.episodes_set);

                    }
                }

                @Override
                public void onFailure(Call<com.norviria.app.POJO2.Series.Root> call, Throwable t) {
                    Log.d("TAG", "Series: " + t.getLocalizedMessage());
                }
            });
        } catch (Exception | Error e) {
            e.printStackTrace();
        }


        try {
            // The catalogue request carries no header map. Its results fill the "more like this"
            // row and are unrelated to this series' own data.
            Webservice3.getClient3().GetSearchs().enqueue(new Callback<com.norviria.app.POJO2.Home.Root>() {

                @Override
                public void onResponse(Call<com.norviria.app.POJO2.Home.Root> call, Response<com.norviria.app.POJO2.Home.Root> response) {
                    if (response.body() == null) {
                        Toast.makeText(NorviriaSeriesPage.this, "Internal server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<CategoryItem> list = new ArrayList<>();
                        // i runs from 1 to size and reads index size - i, so categories are
                        // visited from last to first. For example, size 3 visits indices 2, 1 and
                        // 0. An empty category list leaves the row without an adapter.
                        for (int i = 1; i <= response.body().result.categories.size(); i++) {
                            Log.d("TAG", "onResponse: " + response.body().result.categories.size());
                            Log.d("TAG", "onResponsei: " + i);


                            list.addAll(response.body().result.categories.get(response.body().result.categories.size() - i).data);

                            // Called on every pass with the growing list, so the adapter is
                            // replaced each time. The last call shows every category's items,
                            // shuffled.
                            adp2(list);
                            System.out.println("datassssssss" + list);
                            Log.d("TAG", "onResponsesize: " + response.body().result.categories.get(response.body().result.categories.size() - i).data);

                        }
                    }

                }

                @Override
                public void onFailure(Call<com.norviria.app.POJO2.Home.Root> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onBackPressed() {
        // The page returns by starting MainActivity2 rather than calling the superclass method, so
        // this activity is not finished here.
        Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
        startActivity(intent);

    }

    public void showHide() {
        try {
            // Only API 19 and 20 get a translucent status bar, because transparent bar colours
            // need API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && Build.VERSION.SDK_INT < 21) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }

            if (Build.VERSION.SDK_INT >= 19) {
                // Lets the layout extend under the status bar while keeping insets stable when the
                // bars change.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                // On API 21 and above, the translucent flag is cleared and both bars are coloured
                // transparent instead, so the content can draw edge to edge.
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().setNavigationBarColor(Color.TRANSPARENT);

            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the window's layout params, sets or clears the given bits, and writes them back.
     * Changing the flags alone would not apply until setAttributes is called.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    public void adp(List<EpisodesSet> stars) {
        try {
            // Episodes scroll horizontally in their original order. A new layout manager and
            // adapter are installed on each call.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_Episode.setLayoutManager(mLayoutManager);
            recyclerView_Episode.setItemAnimator(new DefaultItemAnimator());
            AdapterEpisodes adp = new AdapterEpisodes(stars, this, NorviriaSeriesPage.this);
            recyclerView_Episode.setAdapter(adp);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the horizontal "more like this" row from the given list.
     */
    public void adp2(List<CategoryItem> categoryItem) {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_MoreLikeThis.setLayoutManager(mLayoutManager);
            recyclerView_MoreLikeThis.setItemAnimator(new DefaultItemAnimator());
            // Shuffles the passed list in place, so the caller's list is reordered too and each
            // call gives a new random order.
            Collections.shuffle(categoryItem);
            AdapterWatchnext adp = new AdapterWatchnext(this, categoryItem);
            recyclerView_MoreLikeThis.setAdapter(adp);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the last page created, or null if none has been created in this process.
     */
    public static NorviriaSeriesPage getActivityInstance() {
        return INSTANCE;
    }

    /**
     * Returns the membership flag string, which stays empty until the user-info response has
     * arrived.
     */
    public String getData() {
        return active;
    }

    /**
     * Returns the series name from the details response, or an empty string before it.
     */
    public String getMm() {
        return mem;
    }

    /**
     * Returns null until the series response has set it.
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Opens the subscription plans screen. Any error is only logged, so a failed launch leaves the
     * user on this page.
     */
    public void shows(){
        try {

            Intent intent = new Intent(getApplicationContext(),Subscribeplans.class);
            startActivity(intent);

        }catch (Exception | Error e){
            e.printStackTrace();
        }
    }


    @Override
    public void downloadVideo(EpisodesSet episode) {
        // Both conditions must hold. A member whose episode has no link is also sent to the
        // subscribe screen, the same as a non-member.
        if (Objects.equals(active, "true") && episode.video_link != null) {
            Toast.makeText(getApplicationContext(), "Download start please wait....", Toast.LENGTH_SHORT).show();
            downloadTracker = DownloadUtil.getDownloadTracker(NorviriaSeriesPage.this);

            // The episode name serves as both media id and title, so two episodes with the same
            // name produce the same id.
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(episode.video_link)
                    .setMediaId(episode.name)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(episode.name).build())
                    .build();

            RenderersFactory renderersFactory = DownloadUtil.buildRenderersFactory(NorviriaSeriesPage.this);
            // The item goes to the tracker together with a renderers factory built for this
            // context, using the fragment manager of this activity.
            downloadTracker.toggleDownload(getSupportFragmentManager(), mediaItem, renderersFactory);

            Log.d("TAG", "downloadVideo: " + episode);
            // The record is built right after the tracker is called, so it is saved whatever the
            // outcome of the download.
            DownloadVideoInfo downloadVideoInfo = new DownloadVideoInfo();
            downloadVideoInfo.Elink = episode.video_link;
            downloadVideoInfo.EName = episode.name;
            downloadVideoInfo.ENumber = episode.episode_number;
            downloadVideoInfo.imgUrl = episode.poster_small_horizontal_image;
            downloadVideoInfo.ETime =episode.duration;

            Log.d("TAG", "downloadVideo: " + downloadVideoInfo.toString());

            // The insert runs on an AsyncTask thread so the database write stays off the UI
            // thread.
            new SaveDownloadInfo().execute(downloadVideoInfo);


        }
        else {
            Toast.makeText(getApplicationContext(), "Please Subscribe....", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), Subscribeplans.class);
            startActivity(intent);
        }

    }


    /**
     * An inner class, so it uses this activity's DAO field. Only the first argument passed to
     * execute is inserted.
     */
    class SaveDownloadInfo extends AsyncTask<DownloadVideoInfo, Void, Void> {

        @Override
        protected Void doInBackground(DownloadVideoInfo... downloadVideoInfos) {
            Log.d("TAG", "doInBackground: " + downloadVideoInfos[0].imgUrl);
            // Writes one row per requested download. Any rule for repeated requests of the same
            // episode lies with the DAO.
            downloadVideoInfoDao.insertDownloadVideoInfo(downloadVideoInfos[0]);
            return null;
        }

        /**
         * Adds nothing beyond the base class: no progress or UI work happens before the insert.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The insert reports nothing back, so the user sees only the start toast from
         * downloadVideo.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


}
