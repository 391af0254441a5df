/*
 * Enumerates every combination that picks one column index per row, like a Cartesian product, from
 * a source that reports a row count and a column count for each row. Each combination goes to a
 * callback as an int array. Recursive walks the rows depth first and writes each chosen column
 * into one shared index array. At the last row it hands a copy of that array to the callback; at
 * other rows it descends to the next row. The two array adapters expose jagged int or object
 * arrays as sources.
 */
package com.star.lottery.o2o.core.utils;

public class RecursiveUtil {
	public static final int INVALID_INDEX = -1;

	public static void recursive(RecursiveSource source, RecursiveCallback callback) {
		recursive(source, callback, false);
	}

	/**
	 * A null source or callback makes the call a no-op. When parmNullEnabled is true, a row with
	 * no columns is recorded as INVALID_INDEX and enumeration continues past it.
	 */
	public static void recursive(RecursiveSource source, RecursiveCallback callback, boolean parmNullEnabled) {
		if (source == null || callback == null) {
			return;
		}
		new Recursive(source, callback, parmNullEnabled).recursive();
	}

	public static interface RecursiveSource {
		public int columnCount(int row);

		public int rowCount();
	}

	public static interface RecursiveCallback {
		public void onRecursive(int[] indexes);
	}

	/**
	 * Holds one enumeration run. Rows are fixed when it is constructed, and indexes[r] holds the
	 * column chosen for row r on the current path.
	 */
	static final class Recursive {
		private final RecursiveSource source;
		private final int rowCount;
		private final boolean nullEnabled;
		private final InternalBlock internalBlockOfEnd;
		private final InternalBlock internalBlockOfContinue;
		final RecursiveCallback callback;

		Recursive(RecursiveSource parmSource, RecursiveCallback parmCallback, boolean parmNullEnabled) {
			this.source = parmSource;
			this.callback = parmCallback;
			// The row count is read once here, so a source whose size changes later is not
			// followed during the run.
			this.rowCount = (parmSource != null ? parmSource.rowCount() : 0);
			this.nullEnabled = parmNullEnabled;

			internalBlockOfEnd = new InternalBlock() {
				@Override
				public void doBlock(int[] indexes, int row) {
					// The index array is reused and overwritten by later iterations, so the
					// callback gets a copy it can keep.
					callback.onRecursive(indexes.clone());
				}
			};
			internalBlockOfContinue = new InternalBlock() {
				@Override
				public void doBlock(int[] indexes, int row) {
					doRecursive(indexes, row);
				}
			};
		}

		final void doRecursive(int[] indexes, int row) {
			if (row < rowCount) {
				// The last row emits results and the other rows recurse. For example, rows with 2
				// and 3 columns give 6 callbacks: [0,0], [0,1], [0,2], [1,0], [1,1], [1,2].
				InternalBlock block = row == rowCount - 1 ? internalBlockOfEnd : internalBlockOfContinue;
				int columnCount = this.source.columnCount(row);
				if (columnCount > 0) {
					for (int column = 0; column < columnCount; column++) {
						indexes[row] = column;
						// Resets deeper rows to INVALID_INDEX before descending, so values from
						// the previous branch are cleared.
						for (int iRow = row + 1; iRow < rowCount; iRow++) {
							indexes[iRow] = INVALID_INDEX;
						}
						block.doBlock(indexes, row + 1);
					}
				} else if (nullEnabled) {
					indexes[row] = INVALID_INDEX;
					block.doBlock(indexes, row + 1);
				}
			}
		}

		public void recursive() {
			// With zero rows the array is empty and doRecursive does nothing, so the callback is
			// never called.
			doRecursive(new int[this.rowCount], 0);
		}
	}

	interface InternalBlock {
		public void doBlock(int[] indexes, int row);
	}

	public static class SimpleRecursiveSource implements RecursiveSource {
		private final int[][] array;

		public SimpleRecursiveSource(int[][] parmArray) {
			this.array = parmArray;
		}

		@Override
		public int columnCount(int row) {
			// A null array, an out-of-range row or a null row each count as zero columns.
			if (this.array == null || row < 0 || row >= this.array.length) {
				return 0;
			}
			int[] a = this.array[row];
			return (a != null ? a.length : 0);
		}

		@Override
		public int rowCount() {
			return (this.array != null ? this.array.length : 0);
		}

		public int getValue(int row, int column) {
			if (this.array == null || row < 0 || row >= this.array.length) {
				return 0;
			}
			int[] a = this.array[row];
			if (a == null || column < 0 || column >= a.length) {
				return 0;
			}
			return a[column];
		}
	}

	public static class CustomRecursiveSource<T> implements RecursiveSource {
		private T[][] array;

		public CustomRecursiveSource(T[][] array) {
			this.array = array;
		}

		@Override
		public int columnCount(int row) {
			if (this.array == null || row < 0 || row >= this.array.length) {
				return 0;
			}
			T[] a = this.array[row];
			return (a != null ? a.length : 0);
		}

		@Override
		public int rowCount() {
			return (this.array != null ? this.array.length : 0);
		}

		public T getValue(int row, int column) {
			if (this.array == null || row < 0 || row >= this.array.length) {
				return null;
			}
			T[] a = this.array[row];
			if (a == null || column < 0 || column >= a.length) {
				return null;
			}
			return a[column];
		}

		public void setArray(T[][] array) {
			this.array = array;
		}
	}
}
