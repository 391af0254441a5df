/*
 * Builder for the service rating dialog; create presets its title, a cancel button and a 提交评价
 * primary button, while the direction type passes through to DirectionDialogBuilder.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.defines.DirectionType;

public final class RatingDialogBuilder extends DirectionDialogBuilder<RatingDialogBuilder, RatingDialogFragment> {

	public RatingDialogBuilder(DirectionType type) {
		super(type);
	}

	@Override
	protected RatingDialogBuilder self() {
		return this;
	}

	@Override
	protected Class<RatingDialogFragment> getFragmentClass() {
		return RatingDialogFragment.class;
	}

	public static RatingDialogBuilder create(DirectionType type) {
		return new RatingDialogBuilder(type).setTitle("给彩票店本次服务评价").addCancelButton().addPrimaryButton("提交评价");
	}

}
