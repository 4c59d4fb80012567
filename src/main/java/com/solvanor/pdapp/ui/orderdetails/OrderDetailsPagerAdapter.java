/*
 * Supplies the pages and tab titles for the order detail ViewPager, mapping positions 0, 1 and 2
 * to the shipper, consignee and cargo fragments. The caller decides the page count.
 */
package com.solvanor.pdapp.ui.orderdetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvanor.pdapp.data.db.PDOrder;

public class OrderDetailsPagerAdapter extends FragmentPagerAdapter
{
    private int itemsCount;
    private PDOrder order;

    public OrderDetailsPagerAdapter(FragmentManager fm, int count, PDOrder order)
    {
        super(fm);
        this.itemsCount = count;
        this.order = order;
    }

    @Override
    public Fragment getItem(int position)
    {
        System.out.println("selecting fragment " + position);
        // Pages are built with no-argument constructors and get their order from the activity's
        // ViewModel.
        switch (position)
        {
            case 0:
                return new ShipperFragment();
            case 1:
                return new ConsigneeFragment();
            case 2:
                return new CargoFragment();
            default:
                // Positions outside 0 to 2, which occur only if the count is above 3, get another
                // shipper page.
                return ShipperFragment.newInstance(null, null);
        }
    }

    @Override
    public int getCount()
    {
        return itemsCount;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles exist only for positions 0 to 2; any other position returns null.
        String title = null;
        if (position == 0) {
            //Shipper
            title = "Shipper";
        } else if (position == 1) {
            //Cons
            title = "Cons";
        } else if (position == 2) {
            title = "Pkg";
        }
        return title;
    }
}
