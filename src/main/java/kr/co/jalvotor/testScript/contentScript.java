/*
 * Runs one letter-tracing screen. onCreate reads the letter, repeat count and guide flag from the
 * launching intent. It reads the count limit, letter case, pen color and width, and the enabled
 * letters from the default shared preferences. It then builds a three-column layout in code around
 * a drawing view. The fields sct0, sct1 and sct2 hold the previous, current and next enabled
 * letter in circular order, and each navigation button restarts this same activity with one of
 * them and finishes the current instance, so state passes between screens only through intent
 * extras. MyView appends touch points to arVertex and redraws them as line segments over the
 * letter image.
 */
package kr.co.jalvotor.testScript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class contentScript extends Activity {
    /**
     * bitmapImg is the letter image chosen from sct1 and the case setting; bgImg is the plain
     * background shown when the guide is off; the checkbox listener swaps between them.
     */
    private Bitmap bitmapImg, bgImg;
    /**
     * Previous, current and next letter among those enabled in preferences, wrapping at both ends;
     * only sct1 can come from the intent, and all three are set again in onCreate from the enabled
     * list.
     */
    private char sct0, sct1, sct2;
	private MyView vw;
	/**
	 * Filled from the default display size when MyView is constructed.
	 */
	private int m_nDisplayWidth;
	private int m_nDisplayHeight;
	
	/**
	 * Repetition limit for the current letter: a nowNum above it forwards to sct2. Overwritten
	 * from the "pnumber" preference in onCreate.
	 */
	private int maxNum = 5;
	/**
	 * "1" selects the lowercase image set and a lowercase label; any other value selects
	 * uppercase.
	 */
	private String refCase;
	/**
	 * "1" shows the letter image behind the drawing area, any other value the plain background;
	 * passed on in every intent that restarts this activity.
	 */
	private String cGuide="1";
	
	/**
	 * Touch points in arrival order, shared by MyView's onTouchEvent and onDraw; each activity
	 * instance makes a new list, so a restart clears the drawing.
	 */
	ArrayList<Vertex> arVertex;
	/**
	 * How many times the current letter has been written, starting at 1; shown in the label and
	 * raised by Re Write.
	 */
	private int nowNum = 1;
	private int penColor = Color.BLACK;
    private float penWidth = 8;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 화면 회전 비활성화
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		super.onCreate(savedInstanceState);
		
		// TitleBar 안보이게
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
        // Title removal above must be requested before setContentView, which happens further down.
        Intent it = getIntent();
        Bundle extra = it.getExtras();
        // Without extras (launched from the menu) sct1, nowNum and cGuide keep their defaults, and
        // the loop below picks the first enabled letter.
        if (extra != null){
        	sct1=extra.getChar("sct1");
        	nowNum=extra.getInt("nowNum");
        	cGuide=extra.getString("cGuide");
		}
        
        // Writes the XML defaults only where no value is saved yet, so the reads below find values
        // even on first run.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Preferences are stored as strings and parsed here; a non-numeric stored value makes
        // parseInt or parseFloat throw NumberFormatException.
        maxNum = Integer.parseInt(sharedPref.getString("pnumber", "5"));
        refCase = sharedPref.getString("case", "1");
        // The color preference holds a decimal int string, defaulting to Color.BLACK.
        penColor= Integer.parseInt(sharedPref.getString("color", ""+Color.BLACK));
        penWidth = Float.parseFloat(sharedPref.getString("thick", "8"));

        
        String str = "";
        String[] alphaName = new String [] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
									          "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
        // Builds a comma-joined list of letters whose preference is true, defaulting to true; for
        // example with only A, C and F enabled, str becomes "A,C,F".
        boolean chk = false;
        int cnt = 0;
        for(int i=0;i<alphaName.length; i++){
        	chk = sharedPref.getBoolean(alphaName[i], true);
        	if(chk){
        		if(cnt==0) str = str+alphaName[i];
        		else str = str+","+alphaName[i];
        		cnt++;
        	}	
        }
        
        // Finds the neighbours of the current letter. With "A,C,F": no extras gives sct0='F',
        // sct1='A', sct2='C'; sct1='F' from the intent takes the last-index branch, giving
        // sct0='C', sct2='A'. With one letter all three are equal, since (0+1)%1 is 0.
        String[] restrArr = str.split(",");
        for(int i=0; i<restrArr.length; i++){
        	// Without extras only the i==0 pass acts, so the first enabled letter becomes current
        	// and the last one becomes previous.
        	if(extra==null){
        		if(i==0){
            		sct0 = restrArr[restrArr.length-1].charAt(0);
            		sct1 = restrArr[i].charAt(0);
            		sct2 = restrArr[(i+1) % restrArr.length].charAt(0);
            	}
        	}else{
	            // If the letter from the intent is not in the enabled list, no branch matches and
	            // sct0 and sct2 keep their field values.
	            if(restrArr[i].charAt(0)==sct1){
	            	
	            	if(i==0){
	            		sct0 = restrArr[restrArr.length-1].charAt(0);
	            		sct1 = restrArr[i].charAt(0);
	            		sct2 = restrArr[(i+1) % restrArr.length].charAt(0);
	            	}else if(i==(restrArr.length-1)){
            			sct0 = restrArr[i-1].charAt(0);
            			sct1 = restrArr[i].charAt(0);
            			sct2 = restrArr[0].charAt(0);
	            	}else{
            			sct0 = restrArr[i-1].charAt(0);
            			sct1 = restrArr[i].charAt(0);
            			sct2 = restrArr[i+1].charAt(0);
	            	}
 	            	break;
	            }
        	}
        }

        // After maxNum repetitions, move on to the next letter with the count reset. For example,
        // with maxNum 5, pressing Re Write at count 5 arrives here with 6 and forwards to sct2 at
        // count 1. finish() does not return, so the layout below is still built for this instance
        // before it closes.
        if(nowNum>maxNum){
        	Intent sIntent = new Intent(this, contentScript.class);
        	sIntent.putExtra("sct1", sct2);
        	sIntent.putExtra("nowNum", 1);
        	sIntent.putExtra("cGuide",cGuide);
        	startActivity(sIntent);
        	finish();
        }
		
        
        // Shared by the buttons so each fills its container.
        ViewGroup.LayoutParams clay = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);        
        
		LinearLayout root = new LinearLayout(this);
		// Root row; its three columns get width 0 and weights 15/70/15, so the weights alone split
		// the width.
		LinearLayout.LayoutParams rootLayPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 0);
		root.setLayoutParams(rootLayPrm);
		root.setOrientation(LinearLayout.HORIZONTAL);
		root.setBackgroundColor(Color.parseColor("#FF8C00"));
		
			LinearLayout leftL = new LinearLayout(this);
			LinearLayout.LayoutParams lLayPrm = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 15);
			leftL.setLayoutParams(lLayPrm);
			leftL.setOrientation(LinearLayout.VERTICAL);
			
				LinearLayout LSubtop = new LinearLayout(this);
				// The left column is split into top and bottom halves by equal weights of 50.
				LinearLayout.LayoutParams LSubtopPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 50);
				LSubtop.setLayoutParams(LSubtopPrm);
				LSubtop.setOrientation(LinearLayout.VERTICAL);
				LSubtop.setGravity(Gravity.CENTER_VERTICAL);
				 
					Button prevButton = new Button(this);
					Resources res = getResources();
					Drawable leftIcon = res.getDrawable(R.drawable.jlarrow3);
					prevButton.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
					LSubtop.addView(prevButton, clay);
					
				LinearLayout LSubbtm = new LinearLayout(this);
				LinearLayout.LayoutParams LSubbtmPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 50);
				LSubbtm.setLayoutParams(LSubbtmPrm);
				LSubbtm.setOrientation(LinearLayout.VERTICAL);
				LSubbtm.setGravity(Gravity.BOTTOM);
				
					CheckBox cBox = new CheckBox(this);
					cBox.setText(" Guide");
					cBox.setTextSize(13);
					// The checkbox starts in the state carried by cGuide, so the choice survives
					// navigation.
					if(cGuide.equals("1")) cBox.setChecked(true);
					
					Button menuButton = new Button(this);
					menuButton.setText("Menu");
					menuButton.setTextSize(16);
					menuButton.setTextColor(Color.parseColor("#FF8C00"));
                    menuButton.setTypeface(null, Typeface.BOLD);
	        		
				LSubbtm.addView(cBox);
				LSubbtm.addView(menuButton, clay);
			leftL.addView(LSubtop);
			leftL.addView(LSubbtm); 
		root.addView(leftL);
		
			LinearLayout mainL = new LinearLayout(this);
			LinearLayout.LayoutParams mLayPrm = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 70);
			mainL.setLayoutParams(mLayPrm);
			mainL.setOrientation(LinearLayout.VERTICAL);
			
				LinearLayout MSubtop = new LinearLayout(this);
				// The drawing area takes 98 of the column's 100 weight units; MSubbtm below takes
				// the other 2.
				LinearLayout.LayoutParams MSubtopPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 98);
				MSubtop.setLayoutParams(MSubtopPrm);
				MSubtop.setOrientation(LinearLayout.VERTICAL);
				// Lowercase resources for refCase "1", uppercase otherwise; a sct1 outside 'A' to
				// 'Z' matches no case and leaves bitmapImg null.
				if(refCase.equals("1")){ 
					switch (sct1){
					case 'A': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonta);break;
					case 'B': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontb);break;
					case 'C': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontc);break;
					case 'D': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontd);break;
					case 'E': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonte);break;
					case 'F': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontf);break;
					case 'G': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontg);break;
					case 'H': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonth);break;
					case 'I': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonti);break;
					case 'J': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontj);break;
					case 'K': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontk);break;
					case 'L': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontl);break;
					case 'M': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontm);break;
					case 'N': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontn);break;
					case 'O': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonto);break;
					case 'P': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontp);break;
					case 'Q': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontq);break;
					case 'R': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontr);break;
					case 'S': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonts);break;
					case 'T': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontt);break;
					case 'U': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontu);break;
					case 'V': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontv);break;
					case 'W': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontw);break;
					case 'X': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontx);break;
					case 'Y': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfonty);break;
					case 'Z': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.lfontz);break;
					}
				}else{
					switch (sct1){
					case 'A': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonta);break;
					case 'B': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontb);break;
					case 'C': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontc);break;
					case 'D': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontd);break;
					case 'E': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonte);break;
					case 'F': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontf);break;
					case 'G': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontg);break;
					case 'H': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonth);break;
					case 'I': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonti);break;
					case 'J': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontj);break;
					case 'K': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontk);break;
					case 'L': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontl);break;
					case 'M': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontm);break;
					case 'N': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontn);break;
					case 'O': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonto);break;
					case 'P': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontp);break;
					case 'Q': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontq);break;
					case 'R': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontr);break;
					case 'S': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonts);break;
					case 'T': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontt);break;
					case 'U': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontu);break;
					case 'V': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontv);break;
					case 'W': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontw);break;
					case 'X': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontx);break;
					case 'Y': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufonty);break;
					case 'Z': bitmapImg = BitmapFactory.decodeResource(getResources(),R.drawable.ufontz);break;
					}
				}
				
				bgImg = BitmapFactory.decodeResource(getResources(),R.drawable.fontbg);
				Drawable d;
				// The initial background follows cGuide; the checkbox listener later replaces it
				// directly, without restarting.
				if(cGuide.equals("1")) d = new BitmapDrawable(bitmapImg);
				else d = new BitmapDrawable(bgImg);
				MSubtop.setBackgroundDrawable(d);
		
					TextView tv = new TextView(this);
					String tagtemp = String.valueOf(sct1);
					// For example, sct1 'B' with refCase "1" and nowNum 3 gives the label "b    (3
					// times)".
					if(refCase.equals("1"))tagtemp = tagtemp.toLowerCase();
					else tagtemp = tagtemp.toUpperCase();
					tagtemp = tagtemp + "    (" + String.valueOf(nowNum) + " times)";
					tv.setText(tagtemp);
					tv.setTextSize(20);
			        tv.setGravity(Gravity.CENTER);
					tv.setTextColor(Color.BLACK);
					tv.setTypeface(Typeface.DEFAULT_BOLD);
	
			    		
			        // MyView gets the pen settings from preferences; it is added after the label,
			        // so it sits below it in MSubtop's vertical layout.
			        vw = new MyView(this,penColor,penWidth);
			        
			        MSubtop.addView(tv);
			        MSubtop.addView(vw);
				
				LinearLayout MSubbtm = new LinearLayout(this);
				LinearLayout.LayoutParams MSubbtmPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 2);
				MSubbtm.setLayoutParams(MSubbtmPrm);
				MSubbtm.setOrientation(LinearLayout.VERTICAL);
				
			mainL.addView(MSubtop);
			mainL.addView(MSubbtm);
		root.addView(mainL);
		
			LinearLayout rightL = new LinearLayout(this);
			LinearLayout.LayoutParams rLayPrm = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 15);
			rightL.setLayoutParams(rLayPrm);
			rightL.setOrientation(LinearLayout.VERTICAL);
		
				LinearLayout RSubtop = new LinearLayout(this);
				LinearLayout.LayoutParams RSubtopPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 50);
				RSubtop.setLayoutParams(RSubtopPrm);
				RSubtop.setOrientation(LinearLayout.VERTICAL);
					Button nextButton = new Button(this);
					// Height in pixels.
					nextButton.setHeight(140);
					Drawable rightIcon = res.getDrawable(R.drawable.jrarrow3);
					nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
					RSubtop.addView(nextButton, clay);
					
				LinearLayout RSubbtm = new LinearLayout(this);
				LinearLayout.LayoutParams RSubbtmPrm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 50);
				RSubbtm.setLayoutParams(RSubbtmPrm);
				RSubbtm.setOrientation(LinearLayout.VERTICAL);
				
					Button reWriteButton = new Button(this);
					reWriteButton.setText("Re     Write");
					reWriteButton.setTextSize(16);
					reWriteButton.setTextColor(Color.parseColor("#FF8C00"));
                    reWriteButton.setTypeface(null, Typeface.BOLD);
	        		
				RSubbtm.addView(reWriteButton, clay);
			rightL.addView(RSubtop);
			rightL.addView(RSubbtm);  
		root.addView(rightL);
		
		// Set activity content from code.
		setContentView(root);
		
		// Created after the views but before any touch or draw, which only arrive once onCreate
		// returns.
		arVertex = new ArrayList<Vertex>();
		
		// Each navigation starts a new instance of this activity with extras and finishes this
		// one, so only one copy stays on the back stack.
		prevButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(contentScript.this, contentScript.class);
				// Previous letter at count 1, with the guide flag carried forward.
				intent.putExtra("sct1", sct0);
				intent.putExtra("nowNum", 1);
				intent.putExtra("cGuide",cGuide);
				startActivity(intent);
				finish();
			}
		});
		menuButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Menu returns to testScript without extras.
				Intent intent = new Intent(contentScript.this, testScript.class);
				startActivity(intent);
				finish();
			}
		});
		nextButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(contentScript.this, contentScript.class);
				intent.putExtra("sct1", sct2);
				intent.putExtra("nowNum", 1);
				intent.putExtra("cGuide",cGuide);
				startActivity(intent);
				finish();
			}
		});	
		reWriteButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(contentScript.this, contentScript.class);
				// Same letter with the count incremented; onCreate forwards to the next letter
				// once the count exceeds maxNum.
				intent.putExtra("sct1", sct1);
				intent.putExtra("nowNum", nowNum+1);
				intent.putExtra("cGuide",cGuide);
				startActivity(intent);
				finish();
			}
		});
		// Changes only this instance's background; the new cGuide reaches the next screen through
		// the intents the buttons build.
		cBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					cGuide="1";
					Drawable d = new BitmapDrawable(bitmapImg);
					MSubtop.setBackgroundDrawable(d);
				}
				else {
					cGuide="0";
					Drawable d = new BitmapDrawable(bgImg);
					MSubtop.setBackgroundDrawable(d);
				}
			}
	    });  
	}
    
    /**
     * Drawing surface: records touch points into the outer arVertex and draws consecutive points
     * of each stroke as lines with one Paint.
     */
    protected class MyView extends View {
        
        Paint paint = new Paint();

        public MyView(Context context, int penColor, float penWidth) {
            super(context);
            paint.setColor(penColor);
            paint.setStrokeWidth(penWidth);
            paint.setAntiAlias(true);
            
            // Stores the display size into the activity's fields; this view's drawing code does
            // not read them.
            Display disp = ( (WindowManager)context.getSystemService(Context.WINDOW_SERVICE) ).getDefaultDisplay();
    		m_nDisplayWidth = disp.getWidth();
    		m_nDisplayHeight = disp.getHeight();
        }

        
        @Override
        public void onDraw(Canvas canvas) {
        	// A vertex with Draw true is joined to the one before it, while Draw false marks a
        	// stroke start, so no line links the end of one stroke to the next. Index i-1 exists
        	// because Draw-true points come only from ACTION_MOVE, which follows an ACTION_DOWN
        	// that already added a point.
        	for(int i=0;i<arVertex.size();i++){
        		if(arVertex.get(i).Draw){
                	canvas.drawLine(arVertex.get(i-1).x, arVertex.get(i-1).y, arVertex.get(i).x, arVertex.get(i).y, paint);
        		}
        	}
        }
        
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true for ACTION_DOWN is what makes the view receive the following
            // ACTION_MOVE events; other actions, including ACTION_UP, add nothing and return
            // false.
            boolean re = true;
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
            	arVertex.add(new Vertex(event.getX(), event.getY(), false));
            }else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            	arVertex.add(new Vertex(event.getX(), event.getY(), true));
            	// Redraws only on movement; the down point alone draws nothing.
            	invalidate();
            }else{
                re = false;
            }
            return re; 
        }
    }
    
    /**
     * One touch point; Draw tells onDraw whether to connect it to the previous point.
     */
    public class Vertex{
    	float x;
    	float y;
    	boolean Draw;
    	
    	Vertex(float ax, float ay, boolean ad){
    		x=ax;y=ay;Draw=ad;
    	}
    }
}
