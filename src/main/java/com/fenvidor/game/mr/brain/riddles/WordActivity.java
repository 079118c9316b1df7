/*
 * Runs one riddle screen of a letter-picking word game: it loads the riddle whose ID is one past
 * the value read from the permanent database, shows its clue text, an answer grid with one blank
 * per letter, and a 14-cell grid holding the answer's letters shuffled among random filler
 * letters. Tapping a letter cell moves its letter into the first blank, tapping a filled answer
 * cell sends the letter back, and a paid hint places the right letter for the first blank. Each
 * change writes both character grids and the index lists to separate shared-preference files, so
 * onCreate can rebuild a half-solved riddle. A correct full answer stores the riddle ID, pays
 * coins and opens a dialog, while banner, interstitial and rewarded-video ads run alongside, the
 * rewarded one adding coins and the interstitial's close opening the next screen.
 */
package com.fenvidor.game.mr.brain.riddles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fenvidor.game.mr.brain.riddles.library.CoinDialogueBuild;
import com.fenvidor.game.mr.brain.riddles.library.DataBaseHelper;
import com.fenvidor.game.mr.brain.riddles.library.DialogueBuild;
import com.fenvidor.game.mr.brain.riddles.library.ExpandableGridview;
import com.fenvidor.game.mr.brain.riddles.library.RateApp;
import com.fenvidor.game.mr.brain.riddles.library.TextAdapter;
import com.fenvidor.game.mr.brain.riddles.library.ValidateInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class WordActivity extends Activity {

    /**
     * Reference screen size in dp. Every size set in onCreate is a dp value scaled by the device's
     * dp size over these, so the header's 44 dp becomes 22 dp on a device 341.7 dp tall and stays
     * 44 dp on one 683.4 dp tall.
     */
    float baseDeviceHeight = 683.4286f;
    float baseDeviceWidth = 411.42856f;

    LinearLayout headerimagelay;
    TextView availablecoinText;

    LinearLayout hintadbtnlay;
    ImageView hintbtn;
    ImageView viewadsbtn;
    TextView runningPuzzleTxt;
    TextView puzzleImg;
    ExpandableGridview ansWordGridView;
    ExpandableGridview ansAlfaView;
    Context cnt;
    /**
     * coin is static, so one balance is shared by every instance of this screen; it is reloaded
     * from the "coinKey" preference in each onCreate and written back after every change.
     */
    public SharedPreferences coinSharedPref;
    static long coin=0;

    /**
     * Each list below is persisted as a comma-joined string in its own preference file under a key
     * equal to the file name, and read back by splitting on commas.
     */
    public SharedPreferences posToFillShared;
    public SharedPreferences alphaPosToFillShared;
    public SharedPreferences indexOutFromAlfaShared;
    /**
     * posToFill holds answer positions currently holding a letter; alphaPosToFill holds
     * letter-grid positions still holding a letter. Being static they outlive the activity, which
     * is why onCreate clears them before reloading from preferences.
     */
    public static ArrayList<Integer> posToFill = new ArrayList<>();
    public static ArrayList<Integer> alphaPosToFill = new ArrayList<>();

    /**
     * Answer positions filled by a hint; the answer-grid tap handler leaves these positions
     * untouched, so a hinted letter cannot be sent back.
     */
    public static ArrayList<Integer> ansHintIndex = new ArrayList<>();
    public SharedPreferences ansStringArrayShared;
    public SharedPreferences ansAlfaArrayShared;
    public SharedPreferences ansHintIndexShared;

    /**
     * Answer position of the first blank cell, set by the left-to-right scans in the letter-grid
     * and hint handlers and then used as the target of the next placement.
     */
    int ansFillIndex = 0;
    ArrayList ansAlfaBlank = new ArrayList();
    int indexFilledIndex =0;
    /**
     * Both flags go into every TextAdapter built here. Once isAnsRight is true, the answer-grid
     * and letter-grid handlers ignore taps, and because isAnsRight is only set where isCompleted
     * is set true, the hint handler ignores them too.
     */
    boolean isCompleted = false;
    boolean isAnsRight = false;

    /**
     * Price of one hint; the hint button only works when the balance minus this is at least zero,
     * so 10 coins is enough and 9 is not.
     */
    final long hintCoin=10;
    /**
     * For each answer position, the letter-grid cell its letter came from, or -1 once that letter
     * has been sent back or moved elsewhere. The answer-grid handler uses it to return a letter to
     * the exact cell it left.
     */
    int[] indexOutFromAlfa;



    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    /**
     * Set when the ad button is tapped while no rewarded ad is ready; the next load callback shows
     * a one-time toast and clears it.
     */
    public boolean isAdLoadedAfterBtn=false;

    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Builds the whole screen in one pass: ads, the saved coin balance and puzzle state, dp-scaled
     * layout, the riddle from the databases, both grids, and the click and ad listeners. The
     * listeners close over the final local arrays made here, so the live puzzle state is those
     * arrays plus the fields, rebuilt from preferences on each create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView adds the content view, so
        // this line must stay above the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The static lists may still hold positions from an earlier instance; clearing them first
        // keeps the reload below from appending to stale values.
        posToFill.clear();
        alphaPosToFill.clear();
        ansHintIndex.clear();

        setContentView(R.layout.activity_word);

        // The ads SDK is initialised before any rewarded, interstitial or banner object is created
        // below.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        cnt = this;

        // The rewarded ad starts loading right away, while its listener is attached only near the
        // end of onCreate.
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // This request object is reused further down for the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner view is created in code and placed into the container from the layout;
        // loadBanner then sizes it to the screen width and loads it.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        RateApp.app_launched(this);

        coinSharedPref = getSharedPreferences("coinpref", Context.MODE_PRIVATE);
        // A first run with no saved balance starts with 20 coins.
        coin = coinSharedPref.getLong("coinKey", 20);
        ansStringArrayShared = getSharedPreferences("ansStringArrayShared", Context.MODE_PRIVATE);
        ansAlfaArrayShared = getSharedPreferences("ansAlfaArrayShared", Context.MODE_PRIVATE);
        ansHintIndexShared = getSharedPreferences("ansHintIndexShared", Context.MODE_PRIVATE);
        posToFillShared = getSharedPreferences("posToFillShared", Context.MODE_PRIVATE);
        alphaPosToFillShared = getSharedPreferences("alphaPosToFillShared", Context.MODE_PRIVATE);
        indexOutFromAlfaShared = getSharedPreferences("indexOutFromAlfaShared", Context.MODE_PRIVATE);
        // The saved form has a trailing comma, as "0,2,"; String.split drops trailing empty
        // strings, so this yields just 0 and 2.
        if((posToFillShared.getString("posToFillShared", "")).length() > 0){
            String str = posToFillShared.getString("posToFillShared", "");
            String[] strArr = str.split(",");
            for(int i=0;i<strArr.length;i++){
                posToFill.add(Integer.parseInt(strArr[i]));
            }
        }
        // When nothing is saved, including after a solved riddle reset the value to an empty
        // string, the list is seeded with 0 to 13, one entry per cell of the 14-cell letter grid.
        if((alphaPosToFillShared.getString("alphaPosToFillShared", "")).length() > 0){
            String str = alphaPosToFillShared.getString("alphaPosToFillShared", "");
            String[] strArr = str.split(",");
            for(int i=0;i<strArr.length;i++){
                alphaPosToFill.add(Integer.parseInt(strArr[i]));
            }
        }else{
            for(int i=0;i<14;i++){
                alphaPosToFill.add(i);
            }
        }




//fetching current density of the device
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size is converted from pixels to dp by dividing by density: 1080 by 1794 pixels
        // at density 2.625 gives 411.43 by 683.43 dp, which equals the base size, so every scale
        // factor below is 1 on such a device.
        Display display = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(metrics);

        float density = metrics.density; //here you can get the density of the current device
        float deviceWidth = metrics.widthPixels / density;
        float deviceHeight = metrics.heightPixels / density;


//unit converter for getting equivalent value as per current device


        headerimagelay = findViewById(R.id.headerimagelay);
        availablecoinText = findViewById(R.id.availablecoinText);
        availablecoinText.setText(coin+"");
        hintadbtnlay = findViewById(R.id.hintadbtnlay);
        hintbtn = findViewById(R.id.hintbtn);
        viewadsbtn=findViewById(R.id.viewadsbtn);

        runningPuzzleTxt = findViewById(R.id.runningPuzzleTxt);

        puzzleImg = findViewById(R.id.puzzleImg);

        ansWordGridView = findViewById(R.id.ansWordGridView);
        ansAlfaView = findViewById(R.id.ansAlfaView);
//headerimagelay
        LinearLayout.LayoutParams headerimagelaylayoutParams;
        // Each dimension is dp times density times the device-to-base ratio, in pixels; with
        // density 2.625 and ratio 1, 44 dp becomes 115.5 and the int cast truncates it to 115
        // pixels.
        headerimagelay.getLayoutParams().height = (int) (density*44 * (deviceHeight/baseDeviceHeight));
        headerimagelaylayoutParams = (LinearLayout.LayoutParams) availablecoinText.getLayoutParams();
        headerimagelaylayoutParams.setMargins((int) (density*15 * (deviceWidth/baseDeviceWidth)),0,0,0);
        availablecoinText.setLayoutParams(headerimagelaylayoutParams);

        availablecoinText.getLayoutParams().height = (int) (density*30 * (deviceHeight/baseDeviceHeight));
        availablecoinText.getLayoutParams().width = (int) (density*110 * (deviceWidth/baseDeviceWidth));

//hintadbtnlay

        LinearLayout.LayoutParams hintadbtnlaylayoutParams;
        // Margins are changed on the existing layout params and set back so the parent lays the
        // view out again with them.
        hintadbtnlaylayoutParams = (LinearLayout.LayoutParams) hintadbtnlay.getLayoutParams();
        hintadbtnlaylayoutParams.setMargins((int) (density*2 * (deviceWidth/baseDeviceWidth)),(int) (density*15 * (deviceHeight/baseDeviceHeight)),(int) (density*2 * (deviceWidth/baseDeviceWidth)),0);
        hintadbtnlay.setLayoutParams(hintadbtnlaylayoutParams);


        LinearLayout.LayoutParams hintbtnlaylayoutParams;
        hintbtnlaylayoutParams = (LinearLayout.LayoutParams) hintbtn.getLayoutParams();
        hintbtnlaylayoutParams.setMargins(0,0,(int) (density*60 * (deviceWidth/baseDeviceWidth)),0);
        hintbtn.setLayoutParams(hintbtnlaylayoutParams);

        hintbtn.getLayoutParams().height = (int) (density*50 * (deviceHeight/baseDeviceHeight));
        hintbtn.getLayoutParams().width = (int) (density*130 * (deviceWidth/baseDeviceWidth));

        viewadsbtn.getLayoutParams().height = (int) (density*50 * (deviceHeight/baseDeviceHeight));
        viewadsbtn.getLayoutParams().width = (int) (density*130 * (deviceWidth/baseDeviceWidth));



//runningPuzzleTxt
        LinearLayout.LayoutParams runningPuzzleTxtlaylayoutParams;
        runningPuzzleTxtlaylayoutParams = (LinearLayout.LayoutParams) runningPuzzleTxt.getLayoutParams();
        runningPuzzleTxtlaylayoutParams.setMargins((int) (density*10 * (deviceWidth/baseDeviceWidth)),0,(int) (density*15 * (deviceWidth/baseDeviceWidth)),0);
        runningPuzzleTxt.setLayoutParams(runningPuzzleTxtlaylayoutParams);

//puzzleImg
        LinearLayout.LayoutParams puzzleImglaylayoutParams;
        puzzleImglaylayoutParams = (LinearLayout.LayoutParams) puzzleImg.getLayoutParams();
        puzzleImglaylayoutParams.setMargins(0,(int) (density*10 * (deviceHeight/baseDeviceHeight)),0,0);
        puzzleImg.setLayoutParams(puzzleImglaylayoutParams);

        // puzzleImg is a TextView; it receives the riddle's clue string as text further down, and
        // this padding keeps that text off the left and right edges.
        puzzleImg.getLayoutParams().height = (int) (density*270 * (deviceHeight/baseDeviceHeight));
        puzzleImg.getLayoutParams().width = (int) (density*370 * (deviceWidth/baseDeviceWidth));
        puzzleImg.setPadding((int) (density*10 * (deviceWidth/baseDeviceWidth)),0,(int) (density*10 * (deviceWidth/baseDeviceWidth)),0);
//ansWordGridView

        LinearLayout.LayoutParams ansWordGridViewlaylayoutParams;
        ansWordGridViewlaylayoutParams =  (LinearLayout.LayoutParams) ansWordGridView.getLayoutParams();
        ansWordGridViewlaylayoutParams.setMargins(0,(int) (density*20 * (deviceHeight/baseDeviceHeight)),0,0);
        ansWordGridView.setLayoutParams(ansWordGridViewlaylayoutParams);

        // The answer grid gets a 60 dp tall, 380 dp wide starting size; its width is recomputed
        // from the answer length once the riddle is known.
        ansWordGridView.getLayoutParams().height = (int) (density*60 * (deviceHeight/baseDeviceHeight));
        ansWordGridView.getLayoutParams().width = (int) (density*380 * (deviceWidth/baseDeviceWidth));
        ansWordGridView.setVerticalSpacing((int) (density*1 * (deviceHeight/baseDeviceHeight)));
        ansWordGridView.setHorizontalSpacing((int) (density*3 * (deviceWidth/baseDeviceWidth)));

//ansAlfaView
        LinearLayout.LayoutParams ansAlfalaylayoutParams;
        ansAlfalaylayoutParams = (LinearLayout.LayoutParams) ansAlfaView.getLayoutParams() ;
        ansAlfalaylayoutParams.setMargins(0,(int) (density*15 * (deviceHeight/baseDeviceHeight)),0,0);
        ansAlfaView.setLayoutParams(ansAlfalaylayoutParams);

        ansAlfaView.getLayoutParams().height = (int) (density*60 * (deviceHeight/baseDeviceHeight));
        ansAlfaView.getLayoutParams().width = (int) (density*380 * (deviceWidth/baseDeviceWidth));
        // The letter grid uses wider spacing than the answer grid, both scaled by the same height
        // and width ratios.
        ansAlfaView.setVerticalSpacing((int) (density*10 * (deviceHeight/baseDeviceHeight)));
        ansAlfaView.setHorizontalSpacing((int) (density*5 * (deviceWidth/baseDeviceWidth)));




        // Two databases are used: the word database supplies the riddle count and the riddle
        // itself, and the permanent one supplies the ID the current riddle is derived from and
        // receives the ID once it is solved.
        DataBaseHelper myDbHelperExist = new DataBaseHelper(this, "wordmarshal.db", "wordmain");
        final DataBaseHelper permanentDbHelperExist = new DataBaseHelper(this, "wordmarshalperm.db", "");
        final int totalWord;
        final int completedPoolWordID;
        final int poolWordID;
        totalWord = myDbHelperExist.getWordCount();
        completedPoolWordID = myDbHelperExist.getCompletedWordCount();
        // The riddle to show is one past the ID read here; solving riddle 4 stores 4 through
        // updateLastPuzzle, so the next create shows riddle 5.
        poolWordID = permanentDbHelperExist.getCompletedWordID() +1;

        // The interstitial is requested only when the riddle ID is a multiple of 3, as for riddles
        // 3 and 6 but not 4.
        if(poolWordID % 3 == 0){
            mInterstitialAd.loadAd(adRequest);
        }

        final PuzzleWord puzzleWord = myDbHelperExist.getWord(poolWordID);
        // Shown as "Riddle 5 / 120" for riddle ID 5 when the word database reports 120 words.
        runningPuzzleTxt.setText("Riddle "+poolWordID+" / "+totalWord);
        final String ansWord = puzzleWord.getWord();
        final String imageName = puzzleWord.getImageName();
        puzzleImg.setText(imageName);



        // One slot per answer letter; a slot with nothing saved stays 0 until a letter is placed
        // there.
        indexOutFromAlfa = new int[ansWord.length()];

        // Restored from a saved form such as "3,-1,5,", giving slots 3, -1 and 5.
        if((indexOutFromAlfaShared.getString("indexOutFromAlfaShared", "")).length() > 0){
            String str = indexOutFromAlfaShared.getString("indexOutFromAlfaShared", "");
            String[] strArr = str.split(",");
            for(int i=0;i<strArr.length;i++){
                indexOutFromAlfa[i] = Integer.parseInt(strArr[i]);
            }
        }



        // A space marks an empty cell in both grids, and every scan in this class looks for that
        // space. A fresh riddle starts fully blank; a saved one is read back one char per
        // position, since it was stored with String.valueOf of this same array.
        final char[] ansStringArray = ansWord.toCharArray();

        if ((ansStringArrayShared.getString("ansStringArrayShared", "")).length() == 0) {
            for (int k = 0; k < ansStringArray.length; k++) {
                ansStringArray[k] = ' ';
            }
        }else{
            for (int k = 0; k < ansStringArray.length; k++) {
                ansStringArray[k] =  ((ansStringArrayShared.getString("ansStringArrayShared","")).charAt(k)) ;
            }
        }



        // One column per letter keeps the whole answer on a single row.
        ansWordGridView.setNumColumns(ansStringArray.length);

//ANSWER dynamically generated


        ansWordGridView.setAdapter(new TextAdapter(this, ansStringArray, "ans",isCompleted,isAnsRight));

        ansWordGridView.setExpanded(true);
        // The 380 dp width is treated as room for nine cells and scaled to the answer length, so a
        // 5-letter answer gets about 211 dp before density and screen scaling.
        ansWordGridView.getLayoutParams().width = (int) (density * 380 * (deviceWidth/baseDeviceWidth) * ansStringArray.length / 9f);

        final Random random = new Random();
        // Fourteen cells, starting as spaces so the placement loop below can tell free cells from
        // taken ones.
        final char[] ansAlfaArray = {
                ' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' '
        };

        // Each answer letter goes to a random free cell; when the pick is already taken, --k
        // repeats the same letter with a new pick. This needs the answer to have at most 14
        // letters, since with more no free cell would remain and the loop would not end.
        if ((ansAlfaArrayShared.getString("ansAlfaArrayShared", "")).length() == 0) {
            for (int k = 0; k < ansWord.length(); k++) {
                int rand = random.nextInt(ansAlfaArray.length);


                if (ansAlfaArray[rand] == ' ') {
                    ansAlfaArray[rand] = ansWord.charAt(k);

                } else {
                    --k;
                }

            }

            // The cells left free are filled with random capital letters, so a 5-letter answer
            // leaves 9 filler cells next to its own letters.
            for (int arrelem = 0; arrelem < ansAlfaArray.length; arrelem++) {
                if (ansAlfaArray[arrelem] == ' ') {
                    int rand = random.nextInt(26);
                    String dummyString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                    ansAlfaArray[arrelem] = dummyString.charAt(rand);

                }
            }
        }else{
            // A saved letter grid is read back cell by cell, keeping letters already used as
            // spaces.
            for (int k = 0; k < ansAlfaArray.length; k++) {
                ansAlfaArray[k] =  ((ansAlfaArrayShared.getString("ansAlfaArrayShared","")).charAt(k)) ;
            }
        }





//ALFA dynamically generated to pick word string
        ansAlfaView.setAdapter(new TextAdapter(this, ansAlfaArray, "apha",isCompleted,isAnsRight));
        ansAlfaView.setExpanded(true);
        // Hinted positions are restored so they stay locked after the screen is reopened.
        if((ansHintIndexShared.getString("ansHintIndexShared", "")).length() > 0){
                String str = ansHintIndexShared.getString("ansHintIndexShared", "");
                String[] strArr = str.split(",");
                for(int i=0;i<strArr.length;i++){
                    ansHintIndex.add(Integer.parseInt(strArr[i]));
                }
        }

//clicking a filled answer cell gives its letter back to the alphabet grid

        ansWordGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Sends the tapped answer letter back to its source cell. With answer CAT, position 1
            // holding 'A' taken from cell 7: cell 7 gets 'A' again, position 1 becomes blank,
            // indexOutFromAlfa[1] becomes -1, 7 goes back into alphaPosToFill and 1 leaves
            // posToFill.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(!ansHintIndex.contains(position)){ // hinted letters stay fixed

                    // A solved riddle ignores answer-grid taps.
                    if(isAnsRight){

                    }else{


                        // Removing any letter leaves a blank, so neither completion flag can stay
                        // set.
                        isCompleted = false;
                        isAnsRight = false;

                        // A blank cell has no letter to return, so taps on it change nothing and
                        // save nothing.
                        if(ansStringArray[position] != ' '){
                            if(alphaPosToFill.size() > ansAlfaArray.length){

                            }else{
                                alphaPosToFill.add(indexOutFromAlfa[position]);
                            }
                            if(posToFill.size() < 0){

                            }else{
                                // Integer.valueOf makes this remove the matching value; passing
                                // the plain int would call remove by index instead.
                                posToFill.remove(Integer.valueOf(position));

                            }
                            // Order matters here: the source cell is read from indexOutFromAlfa
                            // and the letter from ansStringArray before either is overwritten with
                            // -1 or a space.
                            ansAlfaArray[indexOutFromAlfa[position]] = ansStringArray[position];
                            indexOutFromAlfa[position] = -1;

                            ansStringArray[position] = ' ';

                            // Fresh adapters are built from the updated arrays and flags so both
                            // grids redraw.
                            ansWordGridView.setAdapter(new TextAdapter(cnt, ansStringArray, "ans",isCompleted,isAnsRight));
                            ansWordGridView.setExpanded(true);


                            ansAlfaView.setAdapter(new TextAdapter(cnt, ansAlfaArray, "apha",isCompleted,isAnsRight));
                            ansAlfaView.setExpanded(true);

                            // All state is written back with commit, which finishes writing before
                            // returning, so a reopen sees this move.
                            SharedPreferences.Editor ansStringArrayEditor = ansStringArrayShared.edit();
                            ansStringArrayEditor.putString("ansStringArrayShared", String.valueOf(ansStringArray));
                            ansStringArrayEditor.commit();

                            SharedPreferences.Editor ansAlfaArrayEditor = ansAlfaArrayShared.edit();
                            ansAlfaArrayEditor.putString("ansAlfaArrayShared", String.valueOf(ansAlfaArray));
                            ansAlfaArrayEditor.commit();


                            // Lists are saved as each value followed by a comma, so positions 0
                            // and 2 become "0,2,", the form the restore code in onCreate splits.
                            SharedPreferences.Editor posToFillEditor = posToFillShared.edit();
                            StringBuffer sb = new StringBuffer();
                            Iterator<Integer> itr = posToFill.iterator();
                            while (itr.hasNext()) {
                                sb.append(itr.next().intValue());
                                sb.append(",");
                            }
                            posToFillEditor.putString("posToFillShared", sb.toString());
                            posToFillEditor.commit();

                            SharedPreferences.Editor alphaPosToFillEditor = alphaPosToFillShared.edit();
                            StringBuffer alphaPosToFillSB = new StringBuffer();
                            Iterator<Integer> alphaItr = alphaPosToFill.iterator();
                            while (alphaItr.hasNext()) {
                                alphaPosToFillSB.append(alphaItr.next().intValue());
                                alphaPosToFillSB.append(",");
                            }
                            alphaPosToFillEditor.putString("alphaPosToFillShared", alphaPosToFillSB.toString());
                            alphaPosToFillEditor.commit();


                            // The -1 markers are saved too, so a returned slot keeps no link to
                            // its old source cell after a reopen.
                            SharedPreferences.Editor indexOutFromAlfaEditor = indexOutFromAlfaShared.edit();
                            StringBuffer indexOutFromAlfaSB = new StringBuffer();
                            for(int k=0;k<indexOutFromAlfa.length;k++){
                                indexOutFromAlfaSB.append(indexOutFromAlfa[k]);
                                indexOutFromAlfaSB.append(",");
                            }
                            indexOutFromAlfaEditor.putString("indexOutFromAlfaShared", indexOutFromAlfaSB.toString());
                            indexOutFromAlfaEditor.commit();
                        }
                    }

                }

            }
        });

//clicking a letter fills the first empty answer cell and checks the answer once all are filled
        ansAlfaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Places the tapped letter into the first blank answer cell, then checks whether the
            // answer is full and right, saves all state, redraws both grids and, on a right
            // answer, rewards the player.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(isAnsRight){

                }else{

                    // This local shadows the field of the same name; it becomes 1 when the scan
                    // below finds a blank.
                    int indexFilledIndex = 0;

                    // The first blank from the left is the target; for {'C',' ',' '} the scan
                    // stops at 1.
                    for (int k = 0; k < ansStringArray.length; k++) {
                        if (ansStringArray[k] == ' ') {
                            ansFillIndex = k;
                            indexFilledIndex = 1;
                            break;
                        }
                    }

                    // With no blank left, a tap places nothing and only re-checks the answer; a
                    // full but wrong grid gives isCompleted true with isAnsRight false.
                    if (indexFilledIndex == 0) {
                        isCompleted = true;
                        if(String.valueOf(ansStringArray).equals(ansWord)){
                            isAnsRight = true;
                        }
                    }else{
                        isCompleted = false;
                        isAnsRight = false;
                        // Letter cells already used hold a space, so tapping one places nothing.
                        if (ansAlfaArray[position] != ' ') {

                            if(posToFill.size() <= ansWord.length()){
                                posToFill.add(ansFillIndex);
                            }
                            if(alphaPosToFill.size() < 0){

                            }else{
                                // Removes the tapped cell by value, as in the answer-grid handler.
                                alphaPosToFill.remove(Integer.valueOf(position));
                            }
                            // The letter moves into the blank, its source cell is recorded for a
                            // later send-back, and the source cell is emptied.
                            ansStringArray[ansFillIndex] = ansAlfaArray[position];


                            indexOutFromAlfa[ansFillIndex] = position;
                            ansAlfaArray[position] = ' ';



                            // A second scan finds the next blank for the following tap; when none
                            // is left the answer is compared whole, so with answer CAT, placing
                            // 'T' into {'C','A',' '} gives "CAT" and sets isAnsRight.
                            for (int k = 0; k < ansStringArray.length; k++) {
                                if (ansStringArray[k] == ' ') {
                                    ansFillIndex = k;
                                    indexFilledIndex = 1;
                                    break;
                                } else {
                                    indexFilledIndex = 0;
                                }
                            }

                            if (indexFilledIndex == 0) {
                                isCompleted = true;
                                if(String.valueOf(ansStringArray).equals(ansWord)){
                                    isAnsRight = true;
                                }
                            }

                        }
                    }

                    // Saving runs for every tap that gets past the isAnsRight check, including
                    // taps that changed nothing.
                    SharedPreferences.Editor ansStringArrayEditor = ansStringArrayShared.edit();
                    ansStringArrayEditor.putString("ansStringArrayShared", String.valueOf(ansStringArray));
                    ansStringArrayEditor.commit();

                    SharedPreferences.Editor ansAlfaArrayEditor = ansAlfaArrayShared.edit();
                    ansAlfaArrayEditor.putString("ansAlfaArrayShared", String.valueOf(ansAlfaArray));
                    ansAlfaArrayEditor.commit();

                    SharedPreferences.Editor posToFillEditor = posToFillShared.edit();
                    StringBuffer sb = new StringBuffer();
                    Iterator<Integer> itr = posToFill.iterator();
                    while (itr.hasNext()) {
                        sb.append(itr.next().intValue());
                        sb.append(",");
                    }
                    posToFillEditor.putString("posToFillShared", sb.toString());
                    posToFillEditor.commit();

                    SharedPreferences.Editor alphaPosToFillEditor = alphaPosToFillShared.edit();
                    StringBuffer alphaPosToFillSB = new StringBuffer();
                    Iterator<Integer> alphaItr = alphaPosToFill.iterator();
                    while (alphaItr.hasNext()) {
                        alphaPosToFillSB.append(alphaItr.next().intValue());
                        alphaPosToFillSB.append(",");
                    }
                    alphaPosToFillEditor.putString("alphaPosToFillShared", alphaPosToFillSB.toString());
                    alphaPosToFillEditor.commit();


                    SharedPreferences.Editor indexOutFromAlfaEditor = indexOutFromAlfaShared.edit();
                    StringBuffer indexOutFromAlfaSB = new StringBuffer();
                    for(int indexOutFromAlfaelem : indexOutFromAlfa){
                        indexOutFromAlfaSB.append(indexOutFromAlfaelem);
                        indexOutFromAlfaSB.append(",");
                    }
                    indexOutFromAlfaEditor.putString("indexOutFromAlfaShared", indexOutFromAlfaSB.toString());
                    indexOutFromAlfaEditor.commit();



                    // Redraw comes after the completion check so the adapters receive the final
                    // flags for this tap.
                    ansWordGridView.setAdapter(new TextAdapter(cnt, ansStringArray, "ans",isCompleted,isAnsRight));
                    ansWordGridView.setExpanded(true);


                    ansAlfaView.setAdapter(new TextAdapter(cnt, ansAlfaArray, "apha",isCompleted,isAnsRight));
                    ansAlfaView.setExpanded(true);







                    // Since isAnsRight now blocks every later tap and hint, this reward block runs
                    // at most once per screen.
                    if (isCompleted && isAnsRight) {

                        permanentDbHelperExist.updateLastPuzzle(poolWordID); //Updated once that too before open dialog

                        // After 700 ms on the main thread the runnable pays the reward, wipes the
                        // saved puzzle state and opens the result dialog.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run () {

                                // Solving pays 2 coins, saved at once under the same key onCreate
                                // reads.
                                coin = coin + 2;
                                SharedPreferences.Editor coinsPrefeditor = coinSharedPref.edit();
                                coinsPrefeditor.putLong("coinKey", coin);
                                coinsPrefeditor.commit();
                                // Every saved puzzle value is reset to an empty string, which the
                                // length checks in onCreate treat as nothing saved: the answer
                                // starts blank, the letters are shuffled anew and alphaPosToFill
                                // is reseeded with 0 to 13.
                                ansHintIndex.clear();
                                SharedPreferences.Editor ansStringArrayEditor = ansStringArrayShared.edit();
                                ansStringArrayEditor.putString("ansStringArrayShared", "");
                                ansStringArrayEditor.commit();

                                SharedPreferences.Editor ansAlfaArrayEditor = ansAlfaArrayShared.edit();
                                ansAlfaArrayEditor.putString("ansAlfaArrayShared", "");
                                ansAlfaArrayEditor.commit();

                                SharedPreferences.Editor ansHintIndexEditor = ansHintIndexShared.edit();
                                ansHintIndexEditor.putString("ansHintIndexShared", "");
                                ansHintIndexEditor.commit();


                                SharedPreferences.Editor posToFillEditor = posToFillShared.edit();
                                posToFillEditor.putString("posToFillShared", "");
                                posToFillEditor.commit();

                                SharedPreferences.Editor alphaPosToFillEditor = alphaPosToFillShared.edit();
                                alphaPosToFillEditor.putString("alphaPosToFillShared", "");
                                alphaPosToFillEditor.commit();


                                SharedPreferences.Editor indexOutFromAlfaEditor = indexOutFromAlfaShared.edit();
                                indexOutFromAlfaEditor.putString("indexOutFromAlfaShared", "");
                                indexOutFromAlfaEditor.commit();

                                // The dialog receives the correct answer under the "correctAns"
                                // key.
                                FragmentManager fm = getFragmentManager();
                                DialogueBuild dialogueBuild = new DialogueBuild();
                                Bundle args = new Bundle();
                                args.putString("correctAns", ansWord);
                                dialogueBuild.setArguments(args);
                                dialogueBuild.show(fm, "");

                            }

                        }, 700);

                    }



                }

            }
        });


        // Spends coins to place the correct letter for the first blank. If that letter is still in
        // the letter grid it is moved from there; otherwise a copy sitting in a wrong answer
        // position is moved over.
        hintbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(coin-hintCoin >=0){




                    // A grid already flagged complete gets no hint and no charge.
                    if(isCompleted){

                    }else {

                        int indexFilledIndex = 0;
                        // The charge is held in a local so the branch that finds the grid full can
                        // set it to zero before the balance is changed.
                        long hintCost = hintCoin;

                        for (int k = 0; k < ansStringArray.length; k++) {
                            if (ansStringArray[k] == ' ') {
                                ansFillIndex = k;
                                indexFilledIndex = 1;
                                break;
                            } else {
                                indexFilledIndex = 0;
                            }
                        }
                        if (indexFilledIndex == 0) {
                            isCompleted = true;
                            hintCost = 0;
                            if(String.valueOf(ansStringArray).equals(ansWord)){
                                isAnsRight = true;
                            }
                        } else {
                            isCompleted = false;
                            isAnsRight = false;
                            int alphaIndex;
                            //if that index or char is not there in Alfa then find where that char is present in String and take that index to fill
                            alphaIndex = (new String(ansAlfaArray)).indexOf(ansWord.charAt(ansFillIndex));
                            // The target position is locked against answer-grid taps from here on.
                            ansHintIndex.add(ansFillIndex);

                            // A found letter is moved exactly as a letter-grid tap would move it,
                            // including the record of its source cell.
                            if (alphaIndex >= 0) {

                                if (ansAlfaArray[alphaIndex] != ' ') {

                                    if(posToFill.size() <= ansWord.length()){
                                        posToFill.add(ansFillIndex);
                                    }
                                    if(alphaPosToFill.size() < 0){

                                    }else{
                                        alphaPosToFill.remove(Integer.valueOf(alphaIndex));
                                    }
                                    ansStringArray[ansFillIndex] = ansAlfaArray[alphaIndex];

                                    indexOutFromAlfa[ansFillIndex] = alphaIndex;
                                    ansAlfaArray[alphaIndex] = ' ';




                                    for (int k = 0; k < ansStringArray.length; k++) {
                                        if (ansStringArray[k] == ' ') {
                                            ansFillIndex = k;
                                            indexFilledIndex = 1;
                                            break;
                                        } else {
                                            indexFilledIndex = 0;
                                        }
                                    }

                                    if (indexFilledIndex == 0) {
                                        isCompleted = true;
                                        if(String.valueOf(ansStringArray).equals(ansWord)){
                                            isAnsRight = true;
                                        }
                                    }
                                }
                            } else {
                                // The needed letter sits somewhere in the answer grid. With answer
                                // CAT and grid {'A',' ',' '}, the first blank is 1 and needs 'A';
                                // position 0 holds 'A' but needs 'C', so 'A' moves to 1, position
                                // 0 becomes blank, its source cell moves with it and posToFill
                                // swaps 0 for 1.
                                String ansInserted = new String(ansStringArray);
                                int wordindex;
                                for (wordindex = 0; wordindex < ansInserted.length(); wordindex++) {
                                    if (ansInserted.charAt(wordindex) == ansWord.charAt(ansFillIndex)) {
                                        if (ansStringArray[wordindex] != ' ') {
                                            // A letter already in its correct place is skipped, so
                                            // a hint never breaks a right position.
                                            if (ansStringArray[wordindex] != ansWord.charAt(wordindex)) {
                                                if(posToFill.size() <= ansWord.length() && posToFill.size() >= 0){
                                                    posToFill.remove(Integer.valueOf(wordindex));
                                                    posToFill.add(ansFillIndex);
                                                }


                                                ansStringArray[ansFillIndex] = ansStringArray[wordindex];

                                                indexOutFromAlfa[ansFillIndex] = indexOutFromAlfa[wordindex];
                                                indexOutFromAlfa[wordindex] = -1;
                                                ansStringArray[wordindex] = ' ';
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // Hint state is saved here, the only place the hinted-position list is
                        // written apart from the reset after solving.
                        SharedPreferences.Editor ansStringArrayEditor = ansStringArrayShared.edit();
                        ansStringArrayEditor.putString("ansStringArrayShared", String.valueOf(ansStringArray));
                        ansStringArrayEditor.commit();

                        SharedPreferences.Editor ansAlfaArrayEditor = ansAlfaArrayShared.edit();
                        ansAlfaArrayEditor.putString("ansAlfaArrayShared", String.valueOf(ansAlfaArray));
                        ansAlfaArrayEditor.commit();

                        SharedPreferences.Editor ansHintIndexEditor = ansHintIndexShared.edit();
                        StringBuffer ansHintIndexSB = new StringBuffer();
                        Iterator<Integer> hintItr = ansHintIndex.iterator();
                        while (hintItr.hasNext()) {
                            ansHintIndexSB.append(hintItr.next().intValue());
                            ansHintIndexSB.append(",");
                        }
                        ansHintIndexEditor.putString("ansHintIndexShared", ansHintIndexSB.toString());
                        ansHintIndexEditor.commit();

                        SharedPreferences.Editor posToFillEditor = posToFillShared.edit();
                        StringBuffer sb = new StringBuffer();
                        Iterator<Integer> itr = posToFill.iterator();
                        while (itr.hasNext()) {
                            sb.append(itr.next().intValue());
                            sb.append(",");
                        }
                        posToFillEditor.putString("posToFillShared", sb.toString());
                        posToFillEditor.commit();

                        SharedPreferences.Editor alphaPosToFillEditor = alphaPosToFillShared.edit();
                        StringBuffer alphaPosToFillSB = new StringBuffer();
                        Iterator<Integer> alphaItr = alphaPosToFill.iterator();
                        while (alphaItr.hasNext()) {
                            alphaPosToFillSB.append(alphaItr.next().intValue());
                            alphaPosToFillSB.append(",");
                        }
                        alphaPosToFillEditor.putString("alphaPosToFillShared", alphaPosToFillSB.toString());
                        alphaPosToFillEditor.commit();


                        SharedPreferences.Editor indexOutFromAlfaEditor = indexOutFromAlfaShared.edit();
                        StringBuffer indexOutFromAlfaSB = new StringBuffer();
                        for(int indexOutFromAlfaelem : indexOutFromAlfa){
                            indexOutFromAlfaSB.append(indexOutFromAlfaelem);
                            indexOutFromAlfaSB.append(",");
                        }
                        indexOutFromAlfaEditor.putString("indexOutFromAlfaShared", indexOutFromAlfaSB.toString());
                        indexOutFromAlfaEditor.commit();


                        // Coins are taken and saved only on this path, where the puzzle was not
                        // yet completed when the hint was asked for. A grid found full here (as
                        // after a reopen) gets no letter, so the hint costs nothing.
                        coin = coin - hintCost;
                        SharedPreferences.Editor editor = coinSharedPref.edit();
                        editor.putLong("coinKey", coin);
                        editor.commit();
                        // The shown balance is refreshed here; the 2-coin reward after solving
                        // updates the saved value but not this text.
                        availablecoinText.setText(coin + "");

                        ansWordGridView.setAdapter(new TextAdapter(cnt, ansStringArray, "ans",isCompleted,isAnsRight));
                        ansWordGridView.setExpanded(true);


                        ansAlfaView.setAdapter(new TextAdapter(cnt, ansAlfaArray, "apha",isCompleted,isAnsRight));
                        ansAlfaView.setExpanded(true);

                        // Same completion handling as the letter-grid handler, so both ways of
                        // finishing leave identical saved state.
                        if (isCompleted && isAnsRight) {

                            permanentDbHelperExist.updateLastPuzzle(poolWordID); //Updated once that too before open dialog

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run () {

                                    coin = coin + 2;
                                    SharedPreferences.Editor coinsPrefeditor = coinSharedPref.edit();
                                    coinsPrefeditor.putLong("coinKey", coin);
                                    coinsPrefeditor.commit();
                                    ansHintIndex.clear();

                                    SharedPreferences.Editor ansStringArrayEditor = ansStringArrayShared.edit();
                                    ansStringArrayEditor.putString("ansStringArrayShared", "");
                                    ansStringArrayEditor.commit();

                                    SharedPreferences.Editor ansAlfaArrayEditor = ansAlfaArrayShared.edit();
                                    ansAlfaArrayEditor.putString("ansAlfaArrayShared", "");
                                    ansAlfaArrayEditor.commit();

                                    SharedPreferences.Editor ansHintIndexEditor = ansHintIndexShared.edit();
                                    ansHintIndexEditor.putString("ansHintIndexShared", "");
                                    ansHintIndexEditor.commit();


                                    SharedPreferences.Editor posToFillEditor = posToFillShared.edit();
                                    posToFillEditor.putString("posToFillShared", "");
                                    posToFillEditor.commit();

                                    SharedPreferences.Editor alphaPosToFillEditor = alphaPosToFillShared.edit();
                                    alphaPosToFillEditor.putString("alphaPosToFillShared", "");
                                    alphaPosToFillEditor.commit();


                                    SharedPreferences.Editor indexOutFromAlfaEditor = indexOutFromAlfaShared.edit();
                                    indexOutFromAlfaEditor.putString("indexOutFromAlfaShared", "");
                                    indexOutFromAlfaEditor.commit();

                                    FragmentManager fm = getFragmentManager();
                                    DialogueBuild dialogueBuild = new DialogueBuild();
                                    Bundle args = new Bundle();
                                    args.putString("correctAns", ansWord);
                                    dialogueBuild.setArguments(args);
                                    dialogueBuild.show(fm, "");

                                }

                            }, 700);

                        }

                    }

                }else{
                    //Display Dialog or layout for coin options
                    FragmentManager fm = getFragmentManager();
                    // Too few coins for a hint opens the coin dialog with empty arguments.
                    CoinDialogueBuild coinDialogueBuild = new CoinDialogueBuild();
                    Bundle args = new Bundle();
                    coinDialogueBuild.setArguments(args);
                    coinDialogueBuild.show(fm, "");
                }
            }
        });
        // Tapping the balance opens the same coin dialog as a hint without enough coins.
        availablecoinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                CoinDialogueBuild coinDialogueBuild = new CoinDialogueBuild();
                Bundle args = new Bundle();
                coinDialogueBuild.setArguments(args);
                coinDialogueBuild.show(fm, "");
            }
        });

        // Shows a rewarded video when one is loaded and the device is online; otherwise reports
        // the state and, if online, starts a new load.
        viewadsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidateInput obj = new ValidateInput();
                // Offline, the ad is not shown and an alert with the connection message appears
                // instead.
                if (!obj.isOnline(v.getContext())) {
                    AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
                    alertDialog.setMessage(getResources().getString(R.string.connectionMsg));
                    alertDialog.show();
                } else {
                    if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                        showRewardedAd(v);
                    } else {
                        Toast toast = Toast.makeText(getBaseContext(), "Ad is loading now, please try again later .", Toast.LENGTH_LONG);
                        ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) cnt.getResources().getDimension(R.dimen._7sdp));
                        toast.show();
                        // The flag makes the next successful load announce itself with a toast.
                        if (obj.isOnline(v.getContext())) {
                            isAdLoadedAfterBtn = true;
                            loadRewardedVideoAd();
                        }
                    }
                }
            }
        });



        // Rewarded-video callbacks: reload after close, pay coins on reward, retry failed loads,
        // and announce a load the player asked for.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Preload the next video ad.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem reward) {

                // The reward is a fixed 10 coins, regardless of the amount in the RewardItem.
                coin = coin + 10;
                SharedPreferences.Editor coinsPrefeditor = coinSharedPref.edit();
                coinsPrefeditor.putLong("coinKey", coin);
                coinsPrefeditor.commit();
                availablecoinText.setText(coin + "");



                Toast.makeText(getBaseContext(), "10 Coins are added to your coin balance.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // A failed load is retried at once while online, except for a network error; a
                // no-fill failure, for example, triggers an immediate new request.
                ValidateInput obj = new ValidateInput();
                if (obj.isOnline(getApplicationContext())) {
                    if (errorCode != AdRequest.ERROR_CODE_NETWORK_ERROR) {
                        loadRewardedVideoAd();
                    }
                }

            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // The toast appears only for a load started by the ad button, and the flag is
                // cleared so later loads stay silent.
                if (isAdLoadedAfterBtn) {
                    isAdLoadedAfterBtn = false;
                    Toast toast = Toast.makeText(getBaseContext(), "Reward Ad loaded, It is available to get free coin.", Toast.LENGTH_LONG);
                    ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) cnt.getResources().getDimension(R.dimen._6sdp));
                    toast.show();
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
            }


        });


        // Closing the interstitial moves on: to the finish screen when this riddle's ID equals the
        // word count, else to a new instance of this screen, which rebuilds its puzzle from
        // preferences.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                if (totalWord == poolWordID) { //equals for last puzzle ID
                    Intent i = new Intent(cnt, FinishActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the target already in
                    // the task has the activities above it cleared.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);


                } else {
                    Intent i = new Intent(cnt, WordActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

            }
        });


    }

    /**
     * Starts loading a rewarded video with the reward ad unit; the listener set in onCreate
     * reports the result.
     */
    public void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().build());
    }

    /**
     * Shows the rewarded video only when one has finished loading; the View argument is not used.
     */
    public void showRewardedAd(View v1) {
        if (mRewardedVideoAd != null) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
    }

    /**
     * True only when a rewarded video exists and has finished loading.
     */
    public boolean checkForRewardedAdLoaded(){
        if (mRewardedVideoAd != null) {
            if (mRewardedVideoAd.isLoaded()) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only when the interstitial exists and has finished loading, which needs a riddle ID
     * that is a multiple of 3 for the request in onCreate.
     */
    public boolean checkForInterestitialAdLoaded(){
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the interstitial only when loaded; its close listener from onCreate then opens the
     * next screen.
     */
    public void showInterstitialAd(View v) {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
        }
    }

    /**
     * Sizes the banner for the current screen width before starting its load, since an AdView
     * needs its size set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * The adaptive banner width is the screen width in dp: 1080 pixels at density 2.625 gives 411,
     * the width passed for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }






}
