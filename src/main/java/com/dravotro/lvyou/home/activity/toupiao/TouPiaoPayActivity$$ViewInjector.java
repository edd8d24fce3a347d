/*
 * Binds the payment screen's views onto TouPiaoPayActivity's fields. Clicks on the back icon, the
 * Alipay and WeChat rows and the pay button all go to the activity's onClick, which tells them
 * apart by view id. The two m_sel images are bound as plain fields because that handler switches
 * their pictures instead of listening to them. reset nulls the same nine fields.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class TouPiaoPayActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final TouPiaoPayActivity target, Object source )
	{
		View view;
		// findRequiredView raises an error naming the quoted field when the id is missing, so the
		// layout must contain every id bound here.
		view = finder.findRequiredView( source, R.id.m_return, "field 'mReturn' and method 'onClick'" );
		target.mReturn = (ImageView)view;
		view.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(
				android.view.View v )
			{
				target.onClick( v );
			}
		} );

		target.title = (TextView)finder.findRequiredView( source, R.id.title, "field 'title'" );
		target.mRight = (TextView)finder.findRequiredView( source, R.id.m_right, "field 'mRight'" );
		target.mSelZhi = (ImageView)finder.findRequiredView( source, R.id.m_sel_zhi, "field 'mSelZhi'" );
		view = finder.findRequiredView( source, R.id.m_alipay, "field 'mAlipay' and method 'onClick'" );
		target.mAlipay = (LinearLayout)view;
		view.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(
				android.view.View v )
			{
				target.onClick( v );
			}
		} );

		target.mSelWei = (ImageView)finder.findRequiredView( source, R.id.m_sel_wei, "field 'mSelWei'" );
		view = finder.findRequiredView( source, R.id.m_weixin, "field 'mWeixin' and method 'onClick'" );
		target.mWeixin = (LinearLayout)view;
		view.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(
				android.view.View v )
			{
				target.onClick( v );
			}
		} );

		view = finder.findRequiredView( source, R.id.go_toupiao, "field 'goToupiao' and method 'onClick'" );
		target.goToupiao = (Button)view;
		view.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(
				android.view.View v )
			{
				target.onClick( v );
			}
		} );

		target.mLine = (LinearLayout)finder.findRequiredView( source, R.id.m_line, "field 'mLine'" );
	}

	/**
	 * Clearing these fields drops the activity's references to its layout's views after unbinding.
	 */
	public static void reset( TouPiaoPayActivity target )
	{
		target.mReturn = null;
		target.title = null;
		target.mRight = null;
		target.mSelZhi = null;
		target.mAlipay = null;
		target.mSelWei = null;
		target.mWeixin = null;
		target.goToupiao = null;
		target.mLine = null;

	}
}
