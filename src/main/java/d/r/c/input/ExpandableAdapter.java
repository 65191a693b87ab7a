/*
 * Flattens sections and their children into the single position list that a ListView uses. Each
 * section takes one header row followed by its child rows. Subclasses supply the counts, the
 * children and the views, and the final methods map each flat position to a section and an index
 * within it by walking the sections in order. Results are cached in SparseArrays and two counters
 * until notifyDataSetChanged or notifyDataSetInvalidated clears them, so the data must not change
 * without one of those calls.
 */
package d.r.c.input;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorritor.common.views.PinnedHeaderListView;

public abstract class ExpandableAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedHeaderAdapter {

	/**
	 * Static fields are shared by every adapter and default to 0. Item rows use itemViewType, and
	 * header rows are offset from it in getItemViewType.
	 */
	public static int headerViewType;
	public static int itemViewType;
    
    /**
     * The first two caches are keyed by flat position and the third by section. A counter of -1
     * means not yet computed.
     */
    public SparseArray<Integer> sectionIndexCache = new SparseArray<>();
    public SparseArray<Integer> itemIndexCache = new SparseArray<>();
    public SparseArray<Integer> sectionSizeCache = new SparseArray<>();
    public int cachedCount = -1;
    public int cachedSectionCount = -1;
    
    public int getSectionViewTypeCount() {
    	return 1;
    }
    
    public int getItemViewTypeCount() {
    	return 1;
    }
    
    public int getDefaultItemViewType() {
    	return itemViewType;
    }
    
    @Override
    public int getSectionType(int section) {
    	return headerViewType;
    }
    
    public final int getCachedSectionCount() {
    	
    	// A section count of 0 is cached as well, since only a negative value means unset.
    	if (cachedSectionCount >= 0) {
    		return cachedSectionCount;
    	}
    	
    	cachedSectionCount = getSectionCount();
    	return cachedSectionCount;
    }
    
    // The section methods are also written by their ExpandableListAdapter names (group,
    // children); a subclass overrides one name of each.
    public int getSectionCount() {
        return getGroupCount();
    }

    public int getGroupCount() {
        return 0;
    }
    
    /**
     * Example with sections of 2 and 3 children: rows 0 and 3 are headers. Row 5 falls in [3,7)
     * and yields 5-3-1 = 1, while a header row yields -1. A row past the end returns 0 and is not
     * cached.
     */
    public int getPositionInSection(int position) {
    	
    	Integer indexParam = itemIndexCache.get(position);
        if (indexParam != null) {
        	return indexParam;
        }
        int sections = getCachedSectionCount();
        int lastPosition = 0;
        for(int i = 0; i < sections; ++i) {
        	int count = getCachedChildCount(i) + 1;
        	int currentPosition = lastPosition + count;
        	if(position >= lastPosition && position < currentPosition) {
        		int retval = position - lastPosition - 1;
        		itemIndexCache.put(position, retval);
        		return retval;
        	}
        	lastPosition = currentPosition;
        }
        return 0;
    }
    
    /**
     * Each section's child count is asked of the subclass once and then reused until the next
     * notify call.
     */
    public int getCachedChildCount(int section) {
    	
    	Integer count = sectionSizeCache.get(section);
    	if (count != null) {
    		return count;
    	}
    	count = getChildCount(section);
    	sectionSizeCache.put(section, count);
    	return count;
    }
    
    public int getChildCount(int section) {
        return getChildrenCount(section);
    }

    public int getChildrenCount(int section) {
        return 0;
    }
    
    /**
     * Uses the same walk as getPositionInSection: in the 2-and-3 example, rows 0 to 2 give section
     * 0 and rows 3 to 6 give section 1. Rows past the end return 0.
     */
    @Override
    public final int getSectionForPosition(int position) {
   
    	Integer indexParam = sectionIndexCache.get(position);
    	if (indexParam != null) {
    		return indexParam;
    	}
    	int sections = getCachedSectionCount();
    	int lastPosition = 0;
    	for(int i = 0; i < sections; ++i) {
    		int count = getCachedChildCount(i) + 1;
    		int currentPosition = lastPosition + count;
    		if(position >= lastPosition && position < currentPosition) {
    			sectionIndexCache.put(position, i);
    			return i;
    		}
    		lastPosition = currentPosition;
    	}
    	return 0;
    }
    
    /**
     * This result is not cached. Row 1 returns false once the next header, row 3, has passed it,
     * and row 4 returns false when the loop runs out.
     */
    @Override
    public final boolean isSectionHeader(int position) {
    	int sections = getCachedSectionCount();
        int lastPosition = 0;
        for(int i = 0; i < sections; ++i) {
        	if(position == lastPosition) {
        		return true;
        	} else if(position < lastPosition) {
        		return false;
        	}
        	int count = getCachedChildCount(i) + 1;
        	int currentPosition = lastPosition + count;
        	lastPosition = currentPosition;
        }
        return false;
    }
    
    public abstract Object getChild(int section, int position);
    public abstract long getChildId(int section, int position);
    
    @Override
    public View getSectionView(int section, View convertView, ViewGroup parent) {
        return getGroupView(section, convertView, parent);
    }

    public View getGroupView(int section, View convertView, ViewGroup parent) {
        return null;
    }
    public abstract View getChildView(int section, int position, View convertView, ViewGroup parent);
    
    /**
     * One header per section plus its children: 2+1 + 3+1 = 7 rows in the example.
     */
    @Override
    public final int getCount() {
    	
    	if (cachedCount >= 0) {
    		return cachedCount;
    	}
    	int count = 0;
    	int sections = getCachedSectionCount();
        for(int i = 0; i < sections; ++i) {
			count += getCachedChildCount(i) + 1;
		}
    	cachedCount = count;
		return count; 	
    }
    
    /**
     * For a header row pos is -1, so getChild and getChildId receive -1 there.
     */
    @Override
    public final Object getItem(int position) {
    	int section = getSectionForPosition(position);
    	int pos = getPositionInSection(position);
    	return getChild(section, pos);
    }
    
    @Override
    public final long getItemId(int position) {
    	int section = getSectionForPosition(position);
    	int pos = getPositionInSection(position);
    	return getChildId(section, pos);
    }
    
    /**
     * With the defaults, items get type 0 and headers get 1 + 0 = 1, both below the
     * getViewTypeCount of 2.
     */
    @Override
    public final int getItemViewType(int position) {
    	if(isSectionHeader(position)) {
    		return getItemViewTypeCount() + getSectionType(getSectionForPosition(position));
    	}
    	
    	int section = getSectionForPosition(position);
    	int pos = getPositionInSection(position);
    	return getDefaultItemViewType();
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	if(isSectionHeader(position)) {
    		return getSectionView(getSectionForPosition(position), convertView, parent);
    	}
    	return getChildView(getSectionForPosition(position), getPositionInSection(position), convertView, parent);
    }
    
    @Override
    public final int getViewTypeCount() {
    	return getItemViewTypeCount() + getSectionViewTypeCount();
    }
    
    /**
     * The caches are cleared before super notifies observers, so any count they request afterwards
     * is recomputed.
     */
    @Override
    public void notifyDataSetChanged() {
    	
    	sectionIndexCache.clear();
    	itemIndexCache.clear();
    	sectionSizeCache.clear();
    	cachedCount = -1;
    	cachedSectionCount = -1;
    	super.notifyDataSetChanged();
    }
    
    @Override
    public void notifyDataSetInvalidated() {
    	
    	sectionIndexCache.clear();
    	itemIndexCache.clear();
    	sectionSizeCache.clear();
    	cachedCount = -1;
    	cachedSectionCount = -1;
    	super.notifyDataSetInvalidated();
    }
}
