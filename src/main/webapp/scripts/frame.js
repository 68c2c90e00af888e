// Frame functions of the browser frameset (index.jsp); the frameset needs none beyond its own.
