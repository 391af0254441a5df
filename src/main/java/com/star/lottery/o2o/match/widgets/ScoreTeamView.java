/*
 * Shows one team's logo, name and optional red-card count, trimming the name to fit a width set
 * earlier with setCustomMaxWidth. setTeamInfo sets the home or guest placeholder logo and loads
 * the logo URL through the shared image loader when one is given. It shows the red-card badge only
 * for a positive count, taking the badge's width and left margin from the space available. It then
 * drops trailing characters from the name until the name fits.
 */
package com.star.lottery.o2o.match.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.match.R;

public class ScoreTeamView extends RelativeLayout {
	
	private NetworkImageView logoView;

	private TextView nameView;
	
	private TextView redCardView;
	
	/**
	 * Zero until setCustomMaxWidth is called; while it is zero, any name with measurable width is
	 * cut to an empty string.
	 */
	private int maxWidth;

	public ScoreTeamView(Context context) {
		super(context);
		init(context);
	}

	public ScoreTeamView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ScoreTeamView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.match_score_match_team, this);
		this.nameView = (TextView) this.findViewById(R.id.match_score_match_team);
		this.redCardView = (TextView) this.findViewById(R.id.match_score_match_red_card);
		this.logoView = (NetworkImageView) this.findViewById(R.id.match_score_match_team_logo);
	}

	public void setTeamInfo(boolean home, String name, Integer redCardCount, boolean stateChanged, String logoUrl) {
		int actualWidth = maxWidth;
		logoView.setDefaultImageResId(home ? R.mipmap.match_ic_home_team : R.mipmap.match_ic_guest_team);
		if(logoUrl != null){
			this.logoView.setImageUrl(logoUrl, RequestManager.getInstance().getImageLoader());
		}
		
		if(redCardCount != null && redCardCount > 0){
			this.redCardView.setText(String.valueOf(redCardCount));
			this.redCardView.setVisibility(View.VISIBLE);
			
			int redNumWidth = this.redCardView.getLayoutParams().width;
			int margin = ((LinearLayout.LayoutParams)this.redCardView.getLayoutParams()).leftMargin;
			actualWidth = actualWidth - redNumWidth - margin;
		}else{
			this.redCardView.setVisibility(View.GONE);
		}

		String targetName = name;
		float textLength = this.nameView.getPaint().measureText(targetName);

		if (textLength > actualWidth) {
			// Example: if the full name measures 140px against a 100px limit, characters are
			// dropped from the end one at a time until the prefix measures 100px or less; if even
			// one character is too wide, the name becomes empty.
			int substringLength = name.length() - 1;

			// 逐字缩短，直到名称能放下为止
			while (this.nameView.getPaint().measureText(name, 0, substringLength) > actualWidth && substringLength > 0) {
				substringLength--;
			}

			targetName = name.substring(0, substringLength);
		}

		this.nameView.setText(targetName);
	}
	
	/**
	 * Same as setTeamInfo with no red-card count, so the badge is hidden and the full width is
	 * available to the name.
	 */
	public void setTeam(boolean home, String name, boolean stateChanged, String logoUrl) {
		setTeamInfo(home, name, null, stateChanged, logoUrl);
	}
	
	public void setCustomMaxWidth(int width){
		this.maxWidth = width;
	}
}
