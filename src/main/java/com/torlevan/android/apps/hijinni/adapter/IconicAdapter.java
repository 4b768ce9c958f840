/*
 * Array adapter whose rows show a text label from the item array and an icon fetched over the
 * network, named by the entry at the same position in a parallel image-name array.
 */
package com.torlevan.android.apps.hijinni.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.util.BmpFromURL;

public class IconicAdapter extends ArrayAdapter<String> {
	private Context context;
	private String[] items;
	private String[] imageName;
	/**
	 * The base comes from the image.path system property, with a fixed default when it is unset;
	 * file names are appended with no separator added.
	 */
	private String imagePath=System.getProperty("image.path", "http://images.example/app/images/");
	

	public IconicAdapter(Context context, int textViewResourceId,int id,String[] item,String[] img) {
		super(context, textViewResourceId, id,item);
		this.context = context;
		this.items=item;	
		this.imageName=img;
		
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row=super.getView(position, convertView, parent);
		ImageView icon=(ImageView)row.findViewById(R.id.icon);
		
		// imageName must be at least as long as the item array, since position indexes both and
		// this line sits outside the try block.
		String imgFilePath=imagePath+imageName[position];
		try {
			System.out.println("image path is -->"+imgFilePath);
			BmpFromURL bmp=new BmpFromURL(imgFilePath);
			Bitmap bmpImg=bmp.getImage();
			icon.setImageBitmap(bmpImg);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return(row);
	}
}
