/*
 * Binds the vote list screen's views onto TouPiaoIndexActivity's fields. Clicks on the back icon
 * and on the vote button both go to the activity's single onClick, which tells them apart by view
 * id. reset clears the same six fields.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TouPiaoIndexActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final TouPiaoIndexActivity target, Object source )
	{
		View view;
		// findRequiredView fails with the quoted field and method description when the id is
		// absent from the layout, so every id bound here must exist in it.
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
		target.mList = (SmoothListView)finder.findRequiredView( source, R.id.m_list, "field 'mList'" );
		target.refreshLayout = (SmartRefreshLayout)finder.findRequiredView( source, R.id.refreshLayout, "field 'refreshLayout'" );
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
	}

	/**
	 * Nulls every bound field so the activity stops holding references to its views once unbound.
	 */
	public static void reset( TouPiaoIndexActivity target )
	{
		target.mReturn = null;
		target.title = null;
		target.mRight = null;
		target.mList = null;
		target.refreshLayout = null;
		target.goToupiao = null;

	}
}
