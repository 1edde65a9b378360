package app.core;

import java.util.List;

public interface ObservableList extends List, ListObserver {
}
