/*
 * Binds a layout made of one frame container, which is both the root and the only mapped view, and
 * accepts a view model by id. The view model is stored but never read, so a binding pass only
 * clears the pending flags.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.ui.vm.PayTipParentViewModel;

public class PayFragmentTipParentBindingImpl extends PayFragmentTipParentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// No id lookup is needed because the single slot, 0, is the root view, which mapBindings
		// fills itself.
		sViewsWithIds = null;
	}

	private long dirtyFlags = -1;

	public PayFragmentTipParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private PayFragmentTipParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root, so containerLayout and the root are the same view.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[0]
		);
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks a pass as pending; 0x2 is the value this binding uses.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((PayTipParentViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PayTipParentViewModel ViewModel) {
		this.viewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
