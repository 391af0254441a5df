/*
 * A package-private class with no fields, methods or behavior.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

class EmptyDialogMarker {
}
