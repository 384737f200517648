/*
 * Shows a screen with three buttons, which initialize wires after the layout is inflated: two
 * place a phone call to a fixed code and one opens another activity in the app. Each click
 * listener fills in and reuses its own Intent field. The remaining helpers convert units, read the
 * display size, pick random numbers and collect checked list positions.
 */
package com.calbenor.recharge;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class JazzrecharheActivity extends Activity {
	
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private TextView textview1;
	private Button button1;
	private Button button2;
	private Button button3;
	
	private Intent balance = new Intent();
	private Intent load = new Intent();
	private Intent owner = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jazzrecharhe);
		// initialize must follow setContentView, because findViewById only finds views once the
		// layout is inflated; before that the buttons would be null.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
	linear1 = (LinearLayout) findViewById(R.id.linear1);
	linear2 = (LinearLayout) findViewById(R.id.linear2);
	textview1 = (TextView) findViewById(R.id.textview1);
	button1 = (Button) findViewById(R.id.button1);
	button2 = (Button) findViewById(R.id.button2);
	button3 = (Button) findViewById(R.id.button3);
	
	button1.setOnClickListener(new CallBalanceListener());
	button2.setOnClickListener(new OpenJazzListener());
	button3.setOnClickListener(new CallOwnerListener());
	}
	
	private void initializeLogic() {
		
		
	}
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Returns a value from _min to _max inclusive: with 1 and 6, nextInt(6) gives 0 to 5 and
	 * adding 1 gives 1 to 6; if _max is below _min the bound is not positive and nextInt throws.
	 */
	private int getRandom(int _min,int _max){
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can hold entries whose value is false, so only true ones are kept, each
			// key stored as a double.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	/**
	 * Converts density-independent pixels to pixels, e.g. 16 on a display with density 2.0 gives
	 * 32.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	class CallBalanceListener implements View.OnClickListener {

		public void onClick(View _view) {
			// ACTION_CALL places the call without the dialer screen and requires the CALL_PHONE
			// permission; %23 encodes # so it reaches the dialer rather than being read as a URI
			// fragment.
			balance.setAction(Intent.ACTION_CALL);balance.setData(Uri.parse("tel:*111%23"));startActivity(balance);
			
		}
		
	}
	
	
	class OpenJazzListener implements View.OnClickListener {

		public void onClick(View _view) {
			load.setClass(getApplicationContext(), JazzActivity.class);startActivity(load);
			
		}
		
	}
	
	
	class CallOwnerListener implements View.OnClickListener {

		public void onClick(View _view) {
			owner.setAction(Intent.ACTION_CALL);owner.setData(Uri.parse("tel:*99%23"));startActivity(owner);
			
		}
		
	}
	
	
}
