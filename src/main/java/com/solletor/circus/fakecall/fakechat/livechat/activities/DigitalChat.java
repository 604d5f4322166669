/*
 * Shows a scripted chat with one contact and records each exchange in the local database. onCreate
 * reads the contact from the launching intent, optionally loads an interstitial ad, and fills the
 * list from stored history through ShowChitChat. Tapping a preset message goes from the
 * RecyclerView adapter to SendSms, which stores the user's line and then the matching canned reply
 * through SaveChatPrefs. The call, video and back buttons share one click counter: every third tap
 * may show an ad first. The taps record their choice in nextAction, and Next reads it later,
 * either at once or when the ad closes.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.adapter.ChatAdapterDigital;
import com.solletor.circus.fakecall.fakechat.livechat.adapter.MessagesAdapterDigital;
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.database.DbHelper;
import com.solletor.circus.fakecall.fakechat.livechat.listeners.OnChatItemClickListner;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DigitalChat extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    ImageView ic_Call;
    LinearLayout VidCall;
    RelativeLayout chatBeeg;
    /**
     * Public and static, so it holds the list view of the most recently created instance rather
     * than one per activity.
     */
    public static ListView chatlist;
    TextView name;
    ImageView more_chat;
    int user_id;
    String userN;
    String online;
    String sender;
    /**
     * Read once in onCreate as a file path for the chat background image; when it is null the
     * background is left as the layout defines it.
     */
    public static String tokenname;
    String istext;
    String typing;
    public static Bitmap callImages;

    String imagepath;
    Bitmap bitmap;
    byte[] profile;

    Uri uri;
    /**
     * These lists are parallel: index i of each one describes the same message, so every add must
     * happen on all of them together or the adapter will pair text, sender, time and type from
     * different rows.
     */
    ArrayList<String> chatIds = new ArrayList<String>();
    ArrayList<String> imagepathList = new ArrayList<String>();
    ArrayList<String> ismessagetype = new ArrayList<String>();
    ArrayList<String> messageArray = new ArrayList<String>();
    ArrayList<String> msgstatuslst = new ArrayList<String>();
    ArrayList<String> Msgtime = new ArrayList<String>();
    ArrayList<String> senderUser = new ArrayList<String>();

    DbHelper databaseHelper;
    ImageView iv_back;
    private static final int PERMISSIONS_REQUEST_CAMERA = 101;
    ImageView user_icon;
    TextView visibilitystatus;
    private static final String TAG ="USER Activity" ;


    /**
     * Confirms before deleting: "Yes" calls clearAlldata on the helper and closes the activity,
     * while "No" only dismisses the dialog.
     */
    private void ShowAlertDialogBox() {
        AlertDialog dialog =new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Are you sure to DELETE this chat..?")
                .setMessage("This will delete all your chat history.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        databaseHelper.clearAlldata();
                        finish();

                    }

                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    private RelativeLayout rl_adview;
    private RecyclerView messagesRV;
    private MessagesAdapterDigital adapter;
    private MediaPlayer mp;
    LinearLayout more;
    private InterstitialAd interstitialAd_admob;

    /**
     * The two lists are paired by index: tapping entry i in messagesList always produces reply i
     * from answerList, so both string arrays need entries at every position the adapter can
     * report.
     */
    private List<String> messagesList,answerList;
    // 1 = system call, 2 = video call, 3 = go back
    private int nextAction = 0;
    private RelativeLayout shimmerNative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_chat);

        // Ads are only requested once the consent manager allows it; if it does not,
        // interstitialAd_admob stays null and every button falls through to Next.
        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);
        if (googleMobileAdsConsentManager.getCanRequestAds()){
            initInterstitialAdmob();
        }

        imagepath = tokenname;

        databaseHelper = new DbHelper(this);
        // getExtras() must be non-null, so the launching intent is expected to carry USER_ID and
        // the name, online and typing strings.
        user_id = this.getIntent().getExtras().getInt("USER_ID");
        userN = this.getIntent().getExtras().getString("USER_NAME");
        online = this.getIntent().getExtras().getString("USER_ONLINE");
        typing = this.getIntent().getExtras().getString("USER_TYPING");
        ic_Call = findViewById(R.id.imCall);
        name = findViewById(R.id.username);
        name.setText("" + userN);


        mp = MediaPlayer.create(DigitalChat.this,R.raw.message_send);

        more = findViewById(R.id.more);
        VidCall = findViewById(R.id.videocall);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        chatlist = findViewById(R.id.chatlist);
        chatBeeg = findViewById(R.id.chatbackground);


        // The path is turned into a content Uri through FileProvider with the given authority
        // before MediaStore decodes it. If decoding throws IOException, bitmap keeps its previous
        // value and is still wrapped as the background.
        if (imagepath != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(DigitalChat.this.getContentResolver(), FileProvider.getUriForFile(DigitalChat.this, "android.arch.core.provider", new File(imagepath)));
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapDrawable ob = new BitmapDrawable(bitmap);
            chatBeeg.setBackgroundDrawable(ob);


        }

        chatlist.setOnItemClickListener(this);
        // Loads stored history before the message picker is built, so earlier messages are already
        // on screen when the user taps a preset.
        ShowChitChat();

        chatBeeg = findViewById(R.id.chatbackground);

        ic_Call.setOnClickListener(new btnCallListner());
        more.setOnClickListener(new BtnMoreListner());
        VidCall.setOnClickListener(new BtnVidCallLisner());

        messagesList = Arrays.asList(getResources().getStringArray(R.array.Messges));
        answerList = Arrays.asList(getResources().getStringArray(R.array.Answers));
        messagesRV = findViewById(R.id.rv_messges);
        rl_adview = findViewById(R.id.rl_adview);
        // The adapter reports only the tapped position, and SendSms uses it to pick from both
        // messagesList and answerList.
        adapter = new MessagesAdapterDigital(this,messagesList, new OnChatItemClickListner() {
            @Override
            public void onMsgClick(int position) {

                SendSms(position);
            }
        });
        messagesRV.setAdapter(adapter);

    }


    /**
     * Sends in two steps: the user's message is stored and shown at once with sender "yes". About
     * 100 ms later the timer's onFinish stores the reply at the same position with sender "no".
     * Both are marked as text with a blank image path. Because sender, istext and imagepath are
     * fields, the timer overwrites them rather than keeping the first message's values.
     */
    private void SendSms(int position) {


            sender = "yes";
            istext = "yes";
            imagepath = " ";

            playSound();
            SaveChatPrefs(user_id, sender, istext, imagepath, messagesList.get(position));


        // With a 100 ms length and 100 ms interval, onTick does nothing and only onFinish matters;
        // it runs on the thread that started the timer.
        new CountDownTimer(100,100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                sender = "no";
                istext = "yes";
                imagepath = " ";
                playSound();
                SaveChatPrefs(user_id, sender, istext, imagepath, answerList.get(position));

            }
        }.start();

    }

    /**
     * Replays the same MediaPlayer created in onCreate for both the sent message and the reply;
     * the player is released in onDestroy.
     */
    private void playSound() {
            mp.start();

    }

    /**
     * Decodes the stored bytes, re-encodes them as JPEG at quality 100, then decodes that output.
     * The result is a Bitmap that has passed through JPEG once; a null or empty array cannot be
     * decoded here.
     */
    private Bitmap getImagefromdatabase(byte[] profile) {
        Bitmap bm = BitmapFactory.decodeByteArray(profile, 0, profile.length);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Walks the cursor once from the first row, adding each column to its parallel list in query
     * order. With an empty cursor the loop body never runs, so no adapter is attached and the list
     * stays empty.
     */
    public void ShowChitChat() {
        Cursor cursor = databaseHelper.getUserChatHistory("" + user_id);
        Log.d("Total Colounmn", "" + cursor.getCount());

        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            int chatId = cursor.getInt(cursor.getColumnIndex("chatid"));
            String chatorno = cursor.getString(cursor.getColumnIndex("sender"));
            String ismessagetype = cursor.getString(cursor.getColumnIndex("ismsg"));
            String messageArraylist = cursor.getString(cursor.getColumnIndex("msg"));
            String msgtimelist = cursor.getString(cursor.getColumnIndex("time"));
            String msgstatus = cursor.getString(cursor.getColumnIndex("msgstatus"));
            String imagePath = cursor.getString(cursor.getColumnIndex("imagepath"));

            messageArray.add(messageArraylist);
            senderUser.add(chatorno);
            Msgtime.add(msgtimelist);
            msgstatuslst.add(msgstatus);
            chatIds.add("" + chatId);
            this.ismessagetype.add(ismessagetype);
            imagepathList.add(imagePath);

            cursor.moveToNext();


            Log.i(TAG, "DisplayChat: "+chatIds);
            // Builds and attaches a new adapter on each row, so after the loop the list shows an
            // adapter over all rows read.
            ChatAdapterDigital chatAdapter = new ChatAdapterDigital(this, messageArray, senderUser, Msgtime, msgstatuslst, this.ismessagetype, imagepathList);
            chatlist.setAdapter(chatAdapter);


            // Always scrolling on data change and stacking from the bottom keep the newest message
            // in view at the bottom, as in a messaging screen.
            chatlist.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            chatlist.setStackFromBottom(true);


        }
        cursor.close();


    }

    @Override
    public void onClick(View view) {

        // Example: with a stored count of 2, this tap raises it to 3. 3 % 3 == 0, so if the
        // network is up and an ad is loaded the ad is shown and Next waits for the ad callback.
        // Otherwise, and on counts 1 and 2, Next runs at once.
        if (view.getId() == R.id.iv_back) {
                nextAction = 3;
                Counter.INSTANCE.incrementClickCount(this);
                // every third click shows an interstitial when one is available
                if (Counter.INSTANCE.getClickCount(this) % 3 == 0) {
                    if (Constants.isNetworkAvailable(this)) {
                        if (interstitialAd_admob != null) {
                            // Next is not called here; the FullScreenContentCallback set in
                            // initInterstitialAdmob calls it after the ad is dismissed or fails to
                            // show, reading the nextAction set just above.
                            interstitialAd_admob.show(this);
                            Counter.INSTANCE.resetClickCount(this);
                        } else {
                            Next();
                        }
                    } else {
                        Next();
                    }
                } else {
                    Next();
                }
        }
    }

    /**
     * Same three-way counter rule as the back button, with nextAction 2 so Next opens the video
     * call screen.
     */
    private class BtnVidCallLisner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            nextAction = 2;
            Counter.INSTANCE.incrementClickCount(DigitalChat.this);
            if (Counter.INSTANCE.getClickCount(DigitalChat.this) % 3 == 0) {
                if (Constants.isNetworkAvailable(DigitalChat.this)) {
                    if (interstitialAd_admob != null) {
                        interstitialAd_admob.show(DigitalChat.this);
                        Counter.INSTANCE.resetClickCount(DigitalChat.this);
                    } else {
                        Next();
                    }
                } else {
                    Next();
                }
            } else {
                Next();
            }
        }
    }

    /**
     * Every item in the popup menu leads to the delete-chat confirmation; the handler does not
     * check which item was chosen.
     */
    private class BtnMoreListner implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PopupMenu popupMenu = new PopupMenu(DigitalChat.this, view);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());

            //registering popup with OnMenuItemClickListener
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {

                    ShowAlertDialogBox();

                    return true;
                }
            });

            popupMenu.show();
        }
    }

    /**
     * Stores one message with an "HH:mm" timestamp (for example 14:05) and status "read". It then
     * re-queries the user's history only to rebuild chatIds and to get the row count used for
     * scrolling. The other lists are extended in memory instead of re-read, which keeps them in
     * the same order as the database rows as long as saveUserChat appends at the end.
     */
    private void SaveChatPrefs(int user_id, String sender, String istext, String imagepath, String typedtext) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String strTime = dateFormat.format(calendar.getTime());


        databaseHelper.saveUserChat("" + user_id, sender, istext, typedtext, strTime, "read",imagepath);

        Cursor cursor = databaseHelper.getUserChatHistory("" + user_id);
        int tootalCount = cursor.getCount();
        Log.d("Total Colounmn", "" + tootalCount);
        cursor.moveToFirst();

        chatIds.clear();
        for (int i = 0; i < cursor.getCount(); i++) {
            int chatId = cursor.getInt(cursor.getColumnIndex("chatid"));
            chatIds.add("" + chatId);
            cursor.moveToNext();
        }
        cursor.close();

        // tootalCount already includes the row just saved, so this scrolls toward the newest
        // message.
        chatlist.smoothScrollToPosition(tootalCount);

        messageArray.add(typedtext);
        senderUser.add(sender);
        Msgtime.add(strTime);
        msgstatuslst.add("read");
        ismessagetype.add(istext);
        imagepathList.add(imagepath);
        // A fresh adapter over the same lists replaces the old one, so the newly appended entry
        // appears on the next layout.
        ChatAdapterDigital chatAdapter = new ChatAdapterDigital(DigitalChat.this, messageArray, senderUser, Msgtime, msgstatuslst, ismessagetype, imagepathList);
        chatlist.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetInvalidated();
        chatAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the sound player; the null check covers a destroy before onCreate assigned it.
        if(mp != null){
            mp.release();
        }
        super.onDestroy();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * Same counter rule as the other buttons, with nextAction 1 so Next opens the system call
     * screen; the current count is logged before the modulo check.
     */
    private class btnCallListner implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            nextAction = 1;
            Counter.INSTANCE.incrementClickCount(DigitalChat.this);
            int count = Counter.INSTANCE.getClickCount(DigitalChat.this);
            Log.d("Ads", "ChatTypeCounter" + count);

            if (count % 3 == 0) {
                if (Constants.isNetworkAvailable(DigitalChat.this)) {
                    if (interstitialAd_admob != null) {
                        interstitialAd_admob.show(DigitalChat.this);
                        Counter.INSTANCE.resetClickCount(DigitalChat.this);
                    } else {
                        Next();
                    }
                } else {
                    Next();
                }
            } else {
                Next();
            }

        }
    }

    /**
     * Loads one interstitial asynchronously; until onAdLoaded runs, interstitialAd_admob is null
     * and taps skip the ad. Within this activity only onCreate calls this method, so once an ad is
     * dismissed or fails, later taps go straight to Next.
     */
    public void initInterstitialAdmob() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id_1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                // Storing the ad makes it visible to the three button handlers, which show it only
                // when this field is non-null.
                interstitialAd_admob = loadedAd;
                loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd_admob = null;
                        Log.d("TAG_ADMOB", "The ad was dismissed.");
                        // Clearing the field first prevents showing the same consumed ad again;
                        // Next then continues with whichever action the tap recorded.
                        Next();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd_admob = null;
                        Log.d("TAG_ADMOB", "The ad failed to show.");
                        Next();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG_ADMOB", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG_ADMOB", "The ad was error." + loadAdError.getMessage());
                // A failed load leaves the field null, so all later taps fall through to Next.
                interstitialAd_admob = null;
            }
        });
    }

    /**
     * Dispatches on the action recorded by the last tap: 1 opens C_SystemCall, 2 opens
     * C_WAVideoCall and 3 goes back through the back-press dispatcher. With the initial value 0
     * nothing happens.
     */
    void Next() {
        if (nextAction == 1) {
            startActivity(new Intent(this, C_SystemCall.class));
        } else if (nextAction == 2) {
            startActivity(new Intent(this, C_WAVideoCall.class));
        } else if (nextAction == 3) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
