package com.dravotro.lvyou.base.adapter;

/**
 * Named only as the type of an unused MainActivity field; the tabs are run by FragmentAdapter.
 */
public class FragmentTabAdapter {
}
