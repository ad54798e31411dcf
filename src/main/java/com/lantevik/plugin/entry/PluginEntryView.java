package com.lantevik.plugin.entry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.plantsvszombies2.R;
import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.PluginControl;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class PluginEntryView extends FrameLayout {
	
	public static Context targetContext;
	
	private Vector<CommodityInfo> listinfo;
	private ItemAdapter adapter;
	public static Context context;
	public static PluginControl pluginControl;
	public PluginEntryView(Context context,Context targetContext,PluginControl control) {
		super(context);
		this.context = context;
		this.targetContext = targetContext;
		this.pluginControl = control;
		adapter = new ItemAdapter();
		listinfo = new Vector<>();
		init();
	}

	public void init() {
		View view = inflate(getContext(), R.layout.main, this);
		ListView grid = view.findViewById(R.id.cheat_gridview);
		grid.setAdapter(adapter);
	}
	
	public void closeFunction(CommodityInfo itemInfo)
	{
		
		
	}
	
	/**
	 * 当前游戏是否在游戏进程中
     *
     * @return 始终为 1
	 */
	public int  isInGame()
	{
		return 1;
	}
	
	public String OnActivityResumeFilter(Activity activity)
	{
		String filterStr = "";
		return filterStr;
		
	} 

	public Vector<CommodityInfo> getListinfo() {
		listinfo.add(new CommodityInfo(getContext(),"y7Ma85RsPx",
				0,
				R.string.fun1,
				"无限阳光",
				1,
				R.drawable.f_sun
				));
		listinfo.add(new CommodityInfo(getContext(),"Wpmjv4UbHj",
				1,
				R.string.fun2,
				"无限能量",
				1,
				R.drawable.f_plantfood
				));
		listinfo.add(new CommodityInfo(getContext(),"4kwF1wIPfg",
				2,
				R.string.fun3_need_sun,
				"所需阳光数为1",
				1,
				R.drawable.f_need_sun
				));
		listinfo.add(new CommodityInfo(getContext(),"c8dWDxdLaT",
				3,
				R.string.fun4_no_cd,
				"无CD",
				1,
				R.drawable.f_cooldown
				));
		return listinfo;
	}
	private class ItemAdapter extends BaseAdapter {
		
		private List<CommodityInfo> mList;

		public ItemAdapter() {
			mList = new ArrayList<>();
		}
		
		void addDatas(Collection<CommodityInfo> list) {
			mList.clear();
	        mList.addAll(list);
	        notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			}else{
				convertView = View.inflate(getContext(), R.layout.item, null);
				holder = new ViewHolder();
				holder.i_name = convertView.findViewById(R.id.i_name);
				holder.i_cb = convertView.findViewById(R.id.i_cb);
				convertView.setTag(holder);
			}
			final CommodityInfo item = (CommodityInfo)getItem(position);
			if (item != null) {
				int type = item.getType();
				// type 1 is shown as a toggle, anything else as a plain label
				boolean isCheckBox = (type == 1);
				holder.i_name.setVisibility(isCheckBox ? View.GONE : View.VISIBLE);
				holder.i_cb.setVisibility(isCheckBox ? View.VISIBLE : View.GONE);
				holder.i_name.setText(item.getName());
				holder.i_cb.setText(item.getName());
				holder.i_cb.setChecked(item.isChecked());
				if (item.getIcon()>1) {
					holder.i_cb.setButtonDrawable(item.getIcon());
				}
				
				holder.i_name.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View cb) {
						if (pluginControl.getIsOwned(item.getId()))
						{
						NativeUtils.nativeDoCheat(item.getIndex(), 0, 0);
						Toast.makeText(getContext(), item.getName(), Toast.LENGTH_LONG).show();
						}
					}
				});
				holder.i_cb.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View cb) {
						if (pluginControl.getIsOwned(item.getId()))
						{
							item.setChecked(holder.i_cb.isChecked());
							NativeUtils.nativeDoCheat(item.getIndex(), 0, item.isChecked()?1:0);
						}else
						{
							holder.i_cb.setChecked(false);
						}
					}
				});
			}
			return convertView;
		}
	}
		
	public void setListinfo(Vector<CommodityInfo> listinfo) {
		this.listinfo = listinfo;
		for (CommodityInfo itemInfo:this.listinfo) 
		{
			if (itemInfo.getType() == 1) {
				NativeUtils.nativeDoCheat(itemInfo.getIndex(), 0, itemInfo.isChecked()?1:0);
			}
		}
		adapter.addDatas(this.listinfo);
	}

	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getResources(), R.drawable.icon_new);
	}

	private class ViewHolder {
		TextView i_name;
		CheckBox i_cb;
	}

}
