/*
 * Wraps one untyped value whose meaning depends on the integer kind, and implements several
 * unrelated interfaces, each casting value to the type it expects. The kind-only constructor
 * creates an empty container for some kinds: a start-sorted entry list for the time-index methods,
 * a phase-to-level map that toString renders, and a deque of scopes read by peekScope, expectScope
 * and checkIncomplete. Other constructors store preferences, view helpers, a state holder or an
 * entry source. A method called on a holder of the wrong kind fails at its cast, so callers must
 * pair each kind with its methods.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ValueHolder2 implements ChangeNotifier, OffsetProvider, TimeIndex, ItemAccessor, Orientable, EntryList, ResultHandler, Acceptor
{
	/**
	 * Chooses which methods below apply to value; toString branches on it.
	 */
	public final int kind;

	/**
	 * Untyped payload; every method casts it to the type its kind implies, and no check ties it to
	 * kind.
	 */
	public Object value;


	public ValueHolder2(int kind)
	{
		this.kind = kind;

		// Only these kinds get an empty container here; any other kind leaves value null.
		switch (kind)
		{
			case 4:
			{
				value = new ArrayList<Entry>();
				break;
			}

			case 5:
			{
				value = new LinkedHashSet<Listener>();
				break;
			}

			case 8:
			{
				value = new EnumMap(SurveyQuestionType.class);
				break;
			}

			case 13:
			{
				value = new EnumMap<Phase, Level>(Phase.class);
				break;
			}

			case 17:
			{
				// The capacity is only an initial size; the deque still grows.
				value = new ArrayDeque<Long>(16);
				break;
			}

			case 18:
			{
				value = new HashMap();
				break;
			}
		}
	}


	/**
	 * Stores the payload as given, without checking that it matches kind.
	 */
	public ValueHolder2(int kind, Object value)
	{
		this.kind = kind;
		this.value = value;
	}


	/**
	 * Kind 7 holds a private preferences file; the first time the marker file in the no-backup
	 * directory is created, stored preferences are cleared. Files there are not restored from
	 * backup, so preferences that come back without the marker are dropped once.
	 */
	public ValueHolder2(Context context)
	{
		SharedPreferences sharedPreferences;

		kind = 7;
		sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
		value = sharedPreferences;

		File noBackupFilesDir;
		File file;

		noBackupFilesDir = context.getNoBackupFilesDir();
		file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");

		if (!file.exists())
		{
			try
			{
				if (file.createNewFile())
				{
					boolean empty;
					// Reads under the same lock that clearPreferences takes.
					synchronized (this)
					{
						empty = sharedPreferences.getAll().isEmpty();
					}
					if (!empty)
					{
						clearPreferences();
					}
				}
			}
			catch (IOException exception)
			{
				// A failure to create the marker is swallowed; the preferences are kept and the
				// check runs again on the next construction.
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG))
				{
					exception.getMessage();
				}
			}


		}
	}


	public ValueHolder2(View view)
	{
		kind = 6;

		// API 30 and above get a different helper class; either one becomes value.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			ViewHelperApi30 viewHelperApi30;

			viewHelperApi30 = new ViewHelperApi30(view);
			viewHelperApi30.view = view;

			value = viewHelperApi30;
		}
		else
		{
			value = new ViewHelperBase(view);
		}
	}


	/**
	 * The owner is not kept; only the state holder becomes value, which accept later writes out.
	 */
	public ValueHolder2(Owner owner, StateHolder stateHolder)
	{
		kind = 12;

		value = stateHolder;
	}


	/**
	 * Registers a listener that refers to this holder, so the store can call back into it after
	 * construction.
	 */
	public ValueHolder2(FontDirectoryStore fontDirectoryStore, EntrySource entrySource)
	{
		kind = 16;

		value = entrySource;

		fontDirectoryStore.addListener(new ValueListener(1, this));
	}


	/**
	 * Copies the entries into a fresh Phase-keyed map, so later changes to either map do not reach
	 * the other.
	 */
	public ValueHolder2(EnumMap enumMap)
	{
		EnumMap enumMap2;

		kind = 13;

		enumMap2 = new EnumMap(Phase.class);
		value = enumMap2;

		enumMap2.putAll(enumMap);
	}


	/**
	 * Only a one-character string maps through CharSlots; null, empty or longer input becomes
	 * UNINITIALIZED. Example: "a" gives CharSlots.of('a'), "ab" gives UNINITIALIZED.
	 */
	public static ValueHolder2 fromString(String string)
	{
		CharSlot charSlot;

		if (TextUtils.isEmpty(string) || string.length() > 1)
		{
			charSlot = CharSlot.UNINITIALIZED;
		}
		else
		{
			charSlot = CharSlots.of(string.charAt(0));
		}

		return new ValueHolder2(15, charSlot);
	}


	@Override
	public void dispatchCancel()
	{
		((Controller)value).dispatchCancel();
	}


	/**
	 * Decorated left edge minus the left margin; the view's layout params must be
	 * RecyclerView.LayoutParams.
	 */
	@Override
	public int getStartOffset(View view)
	{
		RecyclerView.LayoutParams marginLayout = (RecyclerView.LayoutParams)view.getLayoutParams();
		return ((LayoutManager)value).getDecoratedLeft(view) - marginLayout.leftMargin;
	}


	/**
	 * Relies on entries being sorted by startTime. C.TIME_UNSET as endTime means the
	 * entry has no end.
	 */
	@Override
	public long findNextChangeTime(long j)
	{
		ArrayList arrayList = (ArrayList)value;

		// Long.MIN_VALUE signals that no further change exists.
		if (arrayList.isEmpty())
		{
			return Long.MIN_VALUE;
		}
		else
		{
			if (j < ((Entry)arrayList.get(0)).startTime)
			{
				return ((Entry)arrayList.get(0)).startTime;
			}
			else
			{
				// Find the first entry starting after j; the answer is the previous entry's end if
				// it lies strictly between j and that start, else that start. Example: [0,10) and
				// [20,30), j=5 gives 10; j=15 gives 20.
				for (int i = 1; i < arrayList.size(); i++)
				{
					if (j < ((Entry)arrayList.get(i)).startTime)
					{
						long j2 = ((Entry)arrayList.get(i - 1)).endTime;
						long j3 = ((Entry)arrayList.get(i)).startTime;

						if (j2 == C.TIME_UNSET || j2 <= j || j2 >= j3)
						{
							j2 = ((Entry)arrayList.get(i)).startTime;
						}

						return j2;
					}
				}
				// j is at or past the last start, so only the last entry's end can remain, if it
				// is set and after j.
				long j4 = ((Entry)CollectionsKt.last(arrayList)).endTime;

				if (j4 == C.TIME_UNSET || j >= j4)
				{
					return Long.MIN_VALUE;
				}
				else
				{
					return j4;
				}
			}
		}
	}


	/**
	 * Maps a numeric code to a Level for the phase: -30 gives TCF, -20 and 0 give API, -10 gives
	 * MANIFEST, 30 gives INITIALIZATION, any other code UNSET.
	 */
	public void setLevelFromCode(Phase phase, int i)
	{
		Level level;
		if (i != -30)
		{
			if (i != -20)
			{
				if (i != -10)
				{
					if (i != 0)
					{
						if (i != 30)
						{
							level = Level.UNSET;
						}
						else
						{
							level = Level.INITIALIZATION;
						}
					}
					else
					{
						level = Level.API;
					}
				}
				else
				{
					level = Level.MANIFEST;
				}
			}
			else
			{
				level = Level.API;
			}
		}
		else
		{
			level = Level.TCF;
		}
		((EnumMap<Phase, Level>)value).put(phase, level);
	}


	/**
	 * Returns the latest start or end at or before j, or C.TIME_UNSET if j precedes every entry.
	 * Example: [0,10) and [20,30), j=5 gives 0, j=15 gives 10, j=20 gives 20.
	 */
	@Override
	public long findPreviousChangeTime(long j)
	{
		ArrayList arrayList = (ArrayList)value;

		if (arrayList.isEmpty() || j < ((Entry)arrayList.get(0)).startTime)
		{
			return C.TIME_UNSET;
		}
		else
		{
			for (int i = 1; i < arrayList.size(); i++)
			{
				long j2 = ((Entry)arrayList.get(i)).startTime;

				if (j == j2)
				{
					return j2;
				}

				if (j < j2)
				{
					Entry entry = (Entry)arrayList.get(i - 1);
					long j3 = entry.endTime;

					if (j3 == C.TIME_UNSET || j3 > j)
					{
						return entry.startTime;
					}
					return j3;
				}
			}
			Entry entry = (Entry)CollectionsKt.last(arrayList);

			long j4 = entry.endTime;
			if (j4 == C.TIME_UNSET || j < j4)
			{
				return entry.startTime;
			}
			return j4;
		}
	}


	/**
	 * Width minus right padding: where content ends, opposite getContentStart.
	 */
	@Override
	public int getContentEnd()
	{
		LayoutManager layoutHelper = (LayoutManager)value;
		return layoutHelper.getWidth() - layoutHelper.getPaddingRight();
	}


	/**
	 * Decorated right edge plus the right margin, so end minus start spans the child with its
	 * margins.
	 */
	@Override
	public int getEndOffset(View view) {
		RecyclerView.LayoutParams marginLayout = (RecyclerView.LayoutParams)view.getLayoutParams();
		return ((LayoutManager)value).getDecoratedRight(view) + marginLayout.rightMargin;
	}


	/**
	 * Head of the scope deque, or 0 when it is empty.
	 */
	public long peekScope()
	{
		ArrayDeque arrayDeque = (ArrayDeque)value;

		if (arrayDeque.isEmpty())
		{
			return 0;
		}

		return ((Long)arrayDeque.peek()).longValue();
	}


	/**
	 * Animates a disappearing holder: ends its running animation, keeps its view attached as
	 * disappearing and marks it unrecyclable so it is not reused mid-animation. With no adapter
	 * position, or identical start and end positions, it animates removal; otherwise it lays the
	 * view at the end position and animates a move from the start. A null bounds2 uses the view's
	 * current left and top. The item animator must be a DefaultItemAnimator, and pending
	 * animations are posted only when the animator asks.
	 */
	public void layoutItem(ViewHolder viewHolderBase, ItemHolderInfo bounds, ItemHolderInfo bounds2)
	{
		RecyclerView recyclerView;
		boolean isDirty;

		recyclerView = (RecyclerView)value;
		recyclerView.getItemAnimator().endAnimation(viewHolderBase);
		recyclerView.getLayoutManager().addDisappearingView(viewHolderBase.itemView);
		viewHolderBase.setIsRecyclable(false);

		DefaultItemAnimator animatorImpl = (DefaultItemAnimator)recyclerView.getItemAnimator();

		int i = bounds.left;
		int j = bounds.top;

		View view = viewHolderBase.itemView;
		int i2;
		if (bounds2 == null)
		{
			i2 = view.getLeft();
		}
		else
		{
			i2 = bounds2.left;
		}

		int i3;
		if (bounds2 == null)
		{
			i3 = view.getTop();
		}
		else
		{
			i3 = bounds2.top;
		}

		if (viewHolderBase.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION || (i == i2 && j == i3))
		{
			isDirty = animatorImpl.animateRemove(viewHolderBase);
		}
		else
		{
			view.layout(i2, i3, view.getWidth() + i2, view.getHeight() + i3);
			isDirty = animatorImpl.animateMove(viewHolderBase, i, j, i2, i3);
		}
		if (isDirty)
		{
			recyclerView.postOnAnimation(recyclerView.getItemAnimator()::runPendingAnimations);
		}
	}


	@Override
	public void setOrientation(int i)
	{
		((Controller)value).setOrientation(i);
	}


	/**
	 * Kind 13 renders "1" followed by each phase's level code in Phase declaration order, using
	 * UNSET for phases missing from the map; other kinds use Object.toString.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder;
		switch (kind) {
			default: {
				return super.toString();
			}
			case 13: {
				stringBuilder = new StringBuilder("1");
				for (Phase phase : Phase.values()) {
					Level level = ((EnumMap<Phase, Level>)value).get(phase);
					if (level == null) {
						level = Level.UNSET;
					}
					stringBuilder.append(level.code);
				}
				return stringBuilder.toString();
			}
		}
	}


	/**
	 * Writes a ResultStub wrapping the session as a strong binder, then the state holder, and
	 * passes the parcel to transact; the write order must match what the receiving side reads.
	 */
	@Override
	public void accept(Object object, Object object2)
	{
		RemoteCaller remoteCaller = (RemoteClient)object;
		Session session = (Session)object2;
		ResultStub resultStub = new ResultStub(session, 2);
		BinderProxy binderProxy = (TransportImpl)remoteCaller.getService();

		StateHolder stateHolder = (StateHolder)value;
		Parcel parcel = binderProxy.obtainParcel();
		int writePosition = ParcelWriter.code;
		parcel.writeStrongBinder(resultStub);
		ParcelWriter.writeHolder(parcel, stateHolder);
		binderProxy.transact(parcel, 3);
	}


	@Override
	public void clear()
	{
		((ArrayList)value).clear();
	}


	/**
	 * Returns the lookup of the last entry starting at or before j if it has not ended by j,
	 * otherwise an empty list. Example: [0,10) and [20,30), j=15 gives empty, j=25 gives the
	 * second entry's lookup.
	 */
	@Override
	public BaseImmutableList getEntryAt(long j)
	{
		int i = findInsertIndex(j);

		if (i == 0)
		{
			return ImmutableObjectList.EMPTY;
		}

		ArrayList arrayList = (ArrayList)value;
		Entry entry = (Entry)arrayList.get(i - 1);
		long j2 = entry.endTime;

		if (j2 == C.TIME_UNSET || j < j2)
		{
			return entry.lookup;
		}

		return ImmutableObjectList.EMPTY;
	}


	@Override
	public void notifyChanged()
	{
		((Session)value).dispatcher.flush();
	}


	/**
	 * Finishes an appearing holder: when both bounds exist and differ it animates a move between
	 * them, otherwise it reports the add finished at once. The holder is marked unrecyclable first
	 * so it is not reused during the animation. bounds2 must be non-null whenever bounds is, since
	 * its left and top are read.
	 */
	public void applyLayout(ViewHolder viewHolderBase, ItemHolderInfo bounds, ItemHolderInfo bounds2)
	{
		RecyclerView recyclerView;
		boolean isDirty;

		recyclerView = (RecyclerView)value;
		viewHolderBase.setIsRecyclable(false);

		DefaultItemAnimator animatorImpl;
		animatorImpl = (DefaultItemAnimator)recyclerView.getItemAnimator();

		if (bounds != null)
		{
			int i = bounds.left;
			int j = bounds2.left;
			if (i != j || bounds.top != bounds2.top)
			{
				isDirty = animatorImpl.animateMove(viewHolderBase, i, bounds.top, j, bounds2.top);
			}
			else
			{
				animatorImpl.dispatchAddFinished(viewHolderBase);
				isDirty = true;
			}
		}
		else
		{
			animatorImpl.dispatchAddFinished(viewHolderBase);
			isDirty = true;
		}
		if (isDirty)
		{
			recyclerView.postOnAnimation(recyclerView.getItemAnimator()::runPendingAnimations);
		}
	}


	/**
	 * Sends the response code read from the result intent, with the intent's extras, to the
	 * activity's receiver if one is set, then finishes the activity whatever the outcome.
	 */
	@Override
	public void handleResult(Object object)
	{
		ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)value;
		ActivityResult activityResult = (ActivityResult)object;
		proxyBillingActivityV2.getClass();
		Intent intent = activityResult.getData();

		int intExtra = IntentExtras.fromIntent(intent, "ProxyBillingActivityV2").responseCode;

		ResultReceiver resultReceiver = proxyBillingActivityV2.yy4j2Zwz1a6ahI7cOXp0jCzTkwXhO;
		if (resultReceiver != null)
		{
			resultReceiver.send(intExtra, intent == null ? null : intent.getExtras());
		}
		if (activityResult.getResultCode() != -1 || intExtra != 0)
		{
			Log.isLoggable("ProxyBillingActivityV2", 5);
		}

		proxyBillingActivityV2.finish();
	}


	/**
	 * Synchronized like the constructor's emptiness check; commit writes synchronously and its
	 * result is ignored.
	 */
	public synchronized void clearPreferences()
	{
		((SharedPreferences)value).edit().clear().commit();
	}


	/**
	 * Left padding, where content begins.
	 */
	@Override
	public int getContentStart()
	{
		return ((LayoutManager)value).getPaddingLeft();
	}


	@Override
	public View getChildAt(int i)
	{
		return ((LayoutManager)value).getChildAt(i);
	}


	/**
	 * Passes only when the scope deque is empty; otherwise throws with its size and head scope.
	 */
	public void checkIncomplete() throws IOException
	{
		ArrayDeque arrayDeque = (ArrayDeque)value;

		if (!arrayDeque.isEmpty())
		{
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("data item not completed, stackSize: ");
			stringBuilder.append(arrayDeque.size());
			stringBuilder.append(" scope: ");
			stringBuilder.append(peekScope());
			throw new IOException(stringBuilder.toString());
		}
	}


	/**
	 * Passes when the head scope equals j. On a mismatch it throws only for a head of -1 or -2 and
	 * returns for any other head, including 0 from an empty deque. Example: expecting 5 throws on
	 * -2 and returns on 7.
	 */
	public void expectScope(long j) throws IOException
	{
		long j2 = peekScope();
		if (j2 != j)
		{
			if (j2 == -1)
			{
				j2 = -1L;
			}
			else if (j2 != -2)
			{
				return;
			}

			IOException exception;

			exception = new IOException(ThemeSerializer.format(j, "expected non-string scope or scope ", " but found ").append(j2).toString());
			throw exception;
		}
	}


	/**
	 * Synchronized on this; removing a listener that is absent does nothing.
	 */
	public synchronized void removeListener(Listener callbackBase)
	{
		((LinkedHashSet<Listener>)value).remove(callbackBase);
	}


	/**
	 * Inserts after the last entry whose start is at or before the new start, keeping the list
	 * sorted with equal starts in arrival order; an unset start throws IllegalArgumentException.
	 * Returns true only if the entry covers j and no later-starting entry already started by j.
	 * Example: [0,10), [20,30); inserting [0,40) with j=25 returns false.
	 */
	@Override
	public boolean insertEntry(Entry entry, long j)
	{
		ArrayList arrayList;
		long j2;
		boolean b;

		arrayList = (ArrayList)value;
		j2 = entry.startTime;

		Assertions.checkArgument(j2 != C.TIME_UNSET);

		if (j2 <= j && (entry.endTime == C.TIME_UNSET || j < entry.endTime))
		{
			b = true;
		}
		else
		{
			b = false;
		}

		for (int i = arrayList.size() - 1; i >= 0; i--)
		{
			if (j2 >= ((Entry)arrayList.get(i)).startTime)
			{
				arrayList.add(i + 1, entry);
				return b;
			}
			// A later-starting entry that has begun by j takes precedence, so the new entry is not
			// reported as current.
			if (((Entry)arrayList.get(i)).startTime <= j)
			{
				b = false;
			}
		}

		arrayList.add(0, entry);
		return b;
	}


	/**
	 * Drops every entry before the last one starting at or before j, and that one too if it has
	 * ended by j. Example: [0,10), [20,30), j=25 removes the first; j=35 removes both.
	 */
	@Override
	public void discardBefore(long j)
	{
		ArrayList arrayList = (ArrayList)value;
		int findInsertIndex = findInsertIndex(j);

		if (findInsertIndex == 0)
		{
			return;
		}

		int i = findInsertIndex - 1;
		long j2 = ((Entry)arrayList.get(i)).endTime;

		// Clearing the sublist view removes those entries from the backing list.
		List entries = arrayList.subList(0, (j2 == C.TIME_UNSET || j2 >= j) ? i : findInsertIndex);
		entries.clear();
	}


	public void setLevel(Phase phase, Level level)
	{
		((EnumMap<Phase, Level>)value).put(phase, level);
	}


	/**
	 * Linear scan for the first entry starting strictly after j, which equals the number starting
	 * at or before j. Example: starts 0 and 20, j=20 gives 2.
	 */
	public int findInsertIndex(long j)
	{
		ArrayList arrayList = (ArrayList)value;

		for (int i = 0; i < arrayList.size(); i++)
		{
			if (j < ((Entry) arrayList.get(i)).startTime)
			{
				return i;
			}
		}

		return arrayList.size();
	}
}
