package app.sync
