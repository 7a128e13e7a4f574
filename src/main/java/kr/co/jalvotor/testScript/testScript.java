/*
 * Shows the landscape start screen from R.layout.main. One button opens contentScript with no
 * extras, so it begins at the first enabled letter, and the other opens setting. The back key
 * sends the user to the home screen.
 */
package kr.co.jalvotor.testScript;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class testScript extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Title Bar 안보이게
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 화면 회전 비활성화
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
        // Must follow requestWindowFeature, which has to be called before content is set.
        setContentView(R.layout.main);

        Button btn1 = findViewById(R.id.btnMainBtn1);
        btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// No extras, so contentScript starts at the first enabled letter with count 1 and
				// the guide on.
				Intent intent = new Intent(testScript.this, contentScript.class);
				startActivity(intent);
			}
		});
      
        Button btn2 = findViewById(R.id.btnMainBtn2);
        btn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(testScript.this, setting.class);
				startActivity(intent);
			}
		});
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back launches the home screen in a new task instead of finishing, leaving this activity
        // in place; every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return false;
    }
}
